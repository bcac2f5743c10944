package com.zalvonex.edfetmoi.domain.usecase.authentication

import java.security.SecureRandom

/**
 * A fresh random value for the state of a sign-in request (16 random bytes, in hexadecimal).
 */
class GenerateRandomStateUseCase {

    fun execute(): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        return bytes.joinToString("") { String.format("%02x", it) }
    }

    operator fun invoke(): String = execute()

    private companion object {
        val random = SecureRandom()
    }
}
