package com.zalvonex.edfetmoi.domain.usecase.contacts

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import org.koin.core.component.KoinComponent

/**
 * The address of the insurer's page for declaring a claim on an energy bill insurance (creditor insurance), from the CMS URL list; null when the list has none. The DI factory sets the
 * CMS use case.
 */
open class GetCpRedirectAxaCreditorUrlUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    fun execute(): Uri? =
        getHybridQueryFromCmsUseCase(UrlQuery.RedirectAxaCreditorUrl("")).takeIf { it.isNotBlank() }?.let { Uri.parse(it) }

    operator fun invoke(): Uri? = execute()
}

/** [GetCpRedirectAxaCreditorUrlUseCase] as the Koin start-up module builds it; the CMS use case is taken from Koin. */
class GetCpRedirectAxaCreditorUrlUseCaseImpl : GetCpRedirectAxaCreditorUrlUseCase(), KoinComponent {

    init {
        getHybridQueryFromCmsUseCase = getKoin().get()
    }
}
