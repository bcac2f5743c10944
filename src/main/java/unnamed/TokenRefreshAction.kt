/*
 * RxJava Action that, when run, stores the captured access token with the expiry taken from the
 * refresh response. It passes null as the third argument of the save use case.
 */
package unnamed

import com.zalvonex.edfdata.usecase.authentication.AuthenticateImplicitlyUseCase
import com.zalvonex.edfetmoi.data.model.edf.authentication.RefreshTokensResponse

import io.reactivex.functions.Action

class TokenRefreshAction(
    private val useCase: AuthenticateImplicitlyUseCase,
    private val token: String,
    private val response: RefreshTokensResponse
) : Action {

    override fun run() {
        useCase.saveAccessTokenDataUseCase.execute(
            token,
            response.expiresIn,
            null
        )
    }
}
