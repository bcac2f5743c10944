/*
 * Opens the online claim-declaration web page for a subscribed assistance-depannage service. On
 * the first call to openOnlineDeclaration, both URL use cases are resolved lazily from the global
 * Koin context. The declaration URL comes from the CMS hybrid query, gets CP tag parameters for a
 * webview, and is paired with an exit URL from a second query. Both URLs then go to the inherited
 * openWebView.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.common.navigation.WebViewRedirection
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * This class handles navigation stuff for assistance depannage
 */
class SubscribedAssistanceDepannageNavigation :
    BaseNavigator(),
    ISubscribedNewService.ViewNavigation,
    KoinComponent {

    /**
     * The lookup runs on first access, not at construction, so Koin only has to be started before
     * openOnlineDeclaration first runs.
     */
    private val assistanceUrlUseCaseLazy = lazy { get<SubscribeAssistanceDepannageUrlUseCase>() }
    private val exitUrlUseCaseLazy = lazy { get<SubscribeAssistanceDepannageExitUrlUseCase>() }

    /**
     * This must be assigned before openOnlineDeclaration runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    /**
     * KoinComponent's get() resolves through this container, so the lazy lookups above use the
     * application-wide Koin instance.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun openOnlineDeclaration(activity: FragmentActivity) {
        val assistanceUrlUseCase = assistanceUrlUseCaseLazy.value
        val assuranceDepannageUrlQuery =
            UrlQuery.SiteCpAssistanceDepannageUrl("https://cms.provider.example/fr/accueil/espace-client/declaration-sinistre-app.html")
        var assuranceDepannageUrl =
            Uri.parse(assistanceUrlUseCase.hybridQueryFromCmsUseCase(assuranceDepannageUrlQuery))
        // The query's key is passed to openWebView along with the URL.
        val key = assuranceDepannageUrlQuery.key
        val builder = assuranceDepannageUrl.buildUpon()
        // The use case works on the builder it is given, and its return value is not used.
        addCpTagParametersToUriUseCase(builder, AppViewType.WEBVIEW)
        // Rebuilding from the builder is the only way the added parameters reach the URL that is
        // opened.
        assuranceDepannageUrl = Uri.parse(builder.build().toString())
        val appViewType = AppViewType.WEBVIEW
        val exitUrlUseCase = exitUrlUseCaseLazy.value
        val exitUrlQuery =
            UrlQuery.SiteCpExitAssistanceDepannageUrl("https://partner.example/contact_details?utm_medium=partner-website&utm_source=web&utm_campaign=personal_space&utm_content=provider-fr")
        val exitUrl = exitUrlUseCase.hybridQueryFromCmsUseCase(exitUrlQuery)
        openWebView(
            activity, assuranceDepannageUrl, exitUrl, R.string.menu_contract_services, true,
            appViewType, WebViewRedirection.CONTRACT_SERVICES, key
        )
    }
}
