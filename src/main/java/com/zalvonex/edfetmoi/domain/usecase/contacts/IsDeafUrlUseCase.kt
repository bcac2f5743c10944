package com.zalvonex.edfetmoi.domain.usecase.contacts

/**
 * Whether the address of a contact is the service for deaf and hard-of-hearing customers, which
 * the contacts screen opens inside the app.
 */
class IsDeafUrlUseCase {

    fun execute(url: String): Boolean {
        val address = url.lowercase()
        return DEAF_SERVICE_MARKERS.any { address.contains(it) }
    }

    private companion object {
        val DEAF_SERVICE_MARKERS = listOf("sourd", "malentendant", "deaf")
    }
}
