package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.domain.data.authentication.PostAuthenticationMessage

/**
 * The message shown after a sign-in. The peak-day messages (TEMPO, EJP) depend on the contract's
 * pricing structure, which the sign-in does not read; the general message is given.
 */
class GetPostAuthenticationMessageUseCase {

    fun execute(): PostAuthenticationMessage = PostAuthenticationMessage.OTHER
}
