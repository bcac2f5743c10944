package com.zalvonex.edfdata.usecase.authentication

import com.zalvonex.edfdata.repository.authentication.remote.request.PostAccessTokenRequest
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase

/**
 * The silent sign-in of the older stack: it holds what it works with, the kept-secret reader, the
 * access-token store (save and delete) and the token request. commonUseCaseModule builds it with
 * these four; nothing calls a member of it yet.
 */
class AuthenticateImplicitlyUseCase(
    val getAndDecryptStringUseCase: GetAndDecryptStringUseCase,
    val deleteAccessTokenDataUseCase: DeleteAccessTokenDataUseCase,
    val saveAccessTokenDataUseCase: SaveAccessTokenDataUseCase,
    val postAccessTokenRequest: PostAccessTokenRequest
)
