/*
 * Builds the Equilibre entry URL from the remote URL configuration, optionally substituting an
 * encoded code, and then adds the cp tag query parameters for a webview.
 */
package com.zalvonex.edfetmoi.domain.usecase.equilibre

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class GetEquilibreUrlUseCase @Inject constructor() {

    @Inject
    lateinit var urlRepository: UrlRepository

    @Inject
    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    fun buildEquilibreUrl(edfCode: String?): String {
        var equilibreUrl = urlRepository.getRemoteUrl(UrlQuery.EquilibreEntryUrl()).url

        edfCode?.let {
            // Every literal "?edf_code=" in the template is replaced by the URL-encoded code, so
            // "a b" becomes "a+b". A template without that text is left unchanged.
            equilibreUrl = equilibreUrl.replace("?edf_code=", URLEncoder.encode(edfCode, StandardCharsets.UTF_8.name()))
        }
        val cpTagUriBuilder: Uri.Builder = Uri.parse(equilibreUrl).buildUpon()
        addCpTagParametersToUriUseCase.addCpTagParameters(cpTagUriBuilder, AppViewType.WEBVIEW)
        return cpTagUriBuilder.build().toString()
    }
}
