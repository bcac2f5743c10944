package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre

import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * The address of the Equilibre consumption web space (the EQUILIBRE_ENTREE_URL entry of the web
 * service list). The authentication code, when there is one, goes along as edf_code, URL-encoded,
 * as for the other consumption web pages (GetDataNumiaUrlUseCase).
 */
class GetEquilibreWebViewUrlUseCase {

    @Inject
    lateinit var urlRepository: IUrlRepository

    fun execute(authenticationCode: String?): String {
        val baseUrl = urlRepository.getRemoteUrl(UrlQuery.EquilibreEntryUrl()).url
        return authenticationCode
            ?.let { "$baseUrl?edf_code=${URLEncoder.encode(it, StandardCharsets.UTF_8.name())}" }
            ?: baseUrl
    }

    operator fun invoke(authenticationCode: String?): String = execute(authenticationCode)
}
