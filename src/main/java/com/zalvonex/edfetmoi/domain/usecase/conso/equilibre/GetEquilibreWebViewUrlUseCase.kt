package com.zalvonex.edfetmoi.domain.usecase.conso.equilibre

import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * The address of the Equilibre consumption web space (the EQUILIBRE_ENTREE_URL entry of the web
 * service list). The authentication code, when there is one, takes the place of the address's
 * "?edf_code=", URL-encoded, as GetEquilibreUrlUseCase places it.
 */
class GetEquilibreWebViewUrlUseCase {

    @Inject
    lateinit var urlRepository: IUrlRepository

    fun execute(authenticationCode: String?): String {
        val baseUrl = urlRepository.getRemoteUrl(UrlQuery.EquilibreEntryUrl()).url
        return authenticationCode
            ?.let { baseUrl.replace("?edf_code=", URLEncoder.encode(it, StandardCharsets.UTF_8.name())) }
            ?: baseUrl
    }

    operator fun invoke(authenticationCode: String?): String = execute(authenticationCode)
}
