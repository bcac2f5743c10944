package com.zalvonex.edfetmoi.domain.usecase.hybrid

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import org.koin.core.component.KoinComponent

/**
 * The customer-portal page that adds an existing contract to the account, from the CMS URL list,
 * tagged with how it is opened. The DI factory sets both use cases.
 */
open class GetCpAddContractUrlUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    fun getUri(appViewType: AppViewType): Uri {
        val builder = Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.SiteCpAjoutContratUrl(""))).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, appViewType)
        return builder.build()
    }

    /** The same address as a string, for opening it in a browser. */
    fun buildUseCase(appViewType: AppViewType): String = getUri(appViewType).toString()
}

/** [GetCpAddContractUrlUseCase] from the injected CMS use case; the tagging one is taken from Koin. */
class GetCpAddContractUrlUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpAddContractUrlUseCase(), KoinComponent {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        addCpTagParametersToUriUseCase = getKoin().get()
    }
}
