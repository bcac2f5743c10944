package com.zalvonex.edfetmoi.domain.usecase.contacts

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import org.koin.core.component.KoinComponent

/**
 * The address of the assistance partner's page for declaring a claim on a troubleshooting service, from the CMS URL list; null when the list has none. The DI factory sets the
 * CMS use case.
 */
open class GetCpRedirectAxaUrlUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    fun execute(): Uri? =
        getHybridQueryFromCmsUseCase(UrlQuery.SiteCpRedirectAxaUrl("")).takeIf { it.isNotBlank() }?.let { Uri.parse(it) }

    operator fun invoke(): Uri? = execute()
}

/** [GetCpRedirectAxaUrlUseCase] as the Koin start-up module builds it; the CMS use case is taken from Koin. */
class GetCpRedirectAxaUrlUseCaseImpl : GetCpRedirectAxaUrlUseCase(), KoinComponent {

    init {
        getHybridQueryFromCmsUseCase = getKoin().get()
    }
}
