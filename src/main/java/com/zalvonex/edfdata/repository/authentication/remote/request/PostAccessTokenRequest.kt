package com.zalvonex.edfdata.repository.authentication.remote.request

/**
 * The older stack's access-token request. commonUseCaseModule creates one for each
 * AuthenticateImplicitlyUseCase; nothing sends it yet.
 */
class PostAccessTokenRequest
