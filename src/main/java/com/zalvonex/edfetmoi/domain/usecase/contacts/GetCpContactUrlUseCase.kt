package com.zalvonex.edfetmoi.domain.usecase.contacts

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import org.koin.core.component.KoinComponent

/**
 * The customer-portal page of a contact form (a claim or a request), from the CMS URL list, tagged
 * with how it is opened. The DI factory sets both use cases.
 */
open class GetCpContactUrlUseCase {

    /** Which contact form of the customer portal is opened. */
    enum class CpContactUrl {
        CP_CONTACT_URL_CLAIM,
        CP_CONTACT_URL_REQUEST
    }

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    fun run(appViewType: AppViewType, cpContactUrl: CpContactUrl): String {
        val query = when (cpContactUrl) {
            CpContactUrl.CP_CONTACT_URL_CLAIM -> UrlQuery.SiteCpReclamationUrl("")
            CpContactUrl.CP_CONTACT_URL_REQUEST -> UrlQuery.SiteCpDemandeUrl("")
        }
        val builder = Uri.parse(getHybridQueryFromCmsUseCase(query)).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, appViewType)
        return builder.build().toString()
    }

    operator fun invoke(appViewType: AppViewType, cpContactUrl: CpContactUrl): String =
        run(appViewType, cpContactUrl)
}

/** [GetCpContactUrlUseCase] from the injected CMS use case; the tagging one is taken from Koin. */
class GetCpContactUrlUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpContactUrlUseCase(), KoinComponent {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        addCpTagParametersToUriUseCase = getKoin().get()
    }
}
