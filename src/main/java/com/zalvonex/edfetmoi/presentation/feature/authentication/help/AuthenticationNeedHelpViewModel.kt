/*
 * Builds the URL shown in the authentication help web view. buildUrl fetches the remote help URL
 * through the repository exposed by the injected GetAuthenticationNeedHelpUrlUseCase and turns it
 * into a Uri builder. It passes that builder to the use case's tag-parameter step with the WEBVIEW
 * view type, then returns the built string. The class holds no state beyond its injected use
 * cases.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.help

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.authentication.help.GetAuthenticationNeedHelpUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNeedHelpExternalUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel

class AuthenticationNeedHelpViewModel(
    val authenticationNeedHelpUrlUseCase: GetAuthenticationNeedHelpUrlUseCase,
    val isNeedHelpExternalUrlUseCase: IsNeedHelpExternalUrlUseCase,
    val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase
) : KoinBaseViewModel() {

    /**
     * Construit l'URL de la page Webview
     */
    fun buildUrl(): String {
        val uri = Uri.parse(
            authenticationNeedHelpUrlUseCase.urlRepository.getRemoteUrl(
                UrlQuery.AuthenticationNeedHelpUrl("https://portal.example")
            ).url
        ).buildUpon()

        // The result of this call is not kept; the returned string is built from the same builder
        // that was passed in.
        authenticationNeedHelpUrlUseCase.addCpTagParametersToUriUseCase(uri, AppViewType.WEBVIEW)
        return uri.build().toString()
    }


}
