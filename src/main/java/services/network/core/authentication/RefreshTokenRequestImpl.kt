/*
 * Exchanges a refresh token for a new access token by POSTing a form-encoded refresh_token grant
 * to the configured auth token endpoint. The request is built eagerly, but the returned cold flow
 * sends it only when collected, using the client for the token-provider domain, wrapped by the
 * tracking utility along with the request URL. Each response body is decoded as RawAccessToken and
 * mapped to AccessTokenEntity, which drops the token type. The whole upstream, including decoding,
 * runs on the IO dispatcher.
 */
package services.network.core.authentication

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import services.authentication.sso.entities.AccessTokenEntity
import services.authentication.sso.spi.RefreshTokenRequest
import services.configuration.spi.Config
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.tracking.DynatraceUtils

internal class RefreshTokenRequestImpl(
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils,
) : RefreshTokenRequest {

    override fun getRefreshedToken(refreshToken: String): Flow<AccessTokenEntity> {
        val requestBuilder = HttpRequestBuilder().apply {
            // The endpoint is joined by plain string concatenation, so any separating slash must
            // come from one of the two config values.
            url(config.baseUrlAuth + config.tokenEndPoint)
            method = HttpMethod.Post
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("grant_type", "refresh_token")
                        append("refresh_token", refreshToken)
                    },
                ),
            )
        }
        return dynatraceUtils.trackWebRequest(
            webServiceResultFlow = flow {
                val client = ktorClientProvider.clientFor(ApiDomainEnum.TOKEN_PROVIDER)
                // Collecting the returned flow twice sends the request twice, because the same
                // builder is reused for each collection.
                emit(HttpStatement(requestBuilder, client).execute())
            },
            url = requestBuilder.url.toString(),
        ).map { response ->
            response.body<RawAccessToken>()
                .let { rawAccessToken ->
                    AccessTokenEntity(
                        expiresIn = rawAccessToken.expiresIn,
                        value = rawAccessToken.accessToken,
                        scope = rawAccessToken.scope,
                        idToken = rawAccessToken.idToken,
                    )
                }
        }.flowOn(Dispatchers.IO)
    }
}
