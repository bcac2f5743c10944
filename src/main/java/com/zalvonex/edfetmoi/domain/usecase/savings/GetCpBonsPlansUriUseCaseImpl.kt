package com.zalvonex.edfetmoi.domain.usecase.savings

import android.net.Uri
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The good plans page as the app's web view opens it: the CMS address, with the customer site's
 * tag parameters (view type, tracking id) when the cookie consent module is active, since the
 * tracking id is only sent under that module's consent handling.
 */
class GetCpBonsPlansUriUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase,
    private val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase,
    private val isConsentCookiesModuleCmpActiveUseCase: IsConsentCookiesModuleCmpActiveUseCase
) : GetCpBonsPlansUriUseCase() {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
    }

    override fun getUri(baseUrl: String): Uri {
        val uri = super.getUri(baseUrl)
        if (!isConsentCookiesModuleCmpActiveUseCase.execute()) return uri
        val builder = uri.buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, AppViewType.WEBVIEW)
        return builder.build()
    }
}
