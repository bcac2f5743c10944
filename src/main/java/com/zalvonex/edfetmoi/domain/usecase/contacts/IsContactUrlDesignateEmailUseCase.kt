package com.zalvonex.edfetmoi.domain.usecase.contacts

/**
 * Whether the address of a contact is an e-mail address (mailto: link or plain address) rather
 * than a web page.
 */
class IsContactUrlDesignateEmailUseCase {

    fun execute(url: String): Boolean {
        val address = url.trim()
        if (address.startsWith(MAILTO, ignoreCase = true)) return true
        return !address.contains("://") && EMAIL.matches(address)
    }

    private companion object {
        const val MAILTO = "mailto:"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
