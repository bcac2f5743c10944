package com.zalvonex.edfetmoi.domain.usecase.relocation

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The address of the customer site's moving page ("je déménage"), from the CMS URL list or its
 * default (the moving assistant), tagged with the app's view type. The DI factory sets both use
 * cases.
 */
open class GetCpJeDemenageUriUseCase {

    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase
    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    fun getUri(appViewType: AppViewType): Uri {
        val defaultUrl = UrlQuery.SiteCpAssistantDemenagementUrl(DEFAULT_BASE_URL).default
        val builder = Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.CpJeDemenageUrl(defaultUrl))).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, appViewType)
        return builder.build()
    }

    operator fun invoke(appViewType: AppViewType): Uri = getUri(appViewType)

    companion object {
        const val DEFAULT_BASE_URL = "https://client-space.example"
    }
}

/** [GetCpJeDemenageUriUseCase] from the injected CMS use case; the tagging one is taken from Koin. */
class GetCpJeDemenageUriUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpJeDemenageUriUseCase(), org.koin.core.component.KoinComponent {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        addCpTagParametersToUriUseCase = getKoin().get()
    }
}
