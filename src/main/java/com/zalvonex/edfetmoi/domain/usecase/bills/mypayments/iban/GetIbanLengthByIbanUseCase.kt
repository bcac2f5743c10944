package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

import com.zalvonex.edfetmoi.domain.data.bills.iban.UnknownIbanLengthException

open class GetIbanLengthByIbanUseCase {

    companion object {

        // Description of all the IBAN lengths depending on the country
        val ibanLengthsByCountry = mapOf(
            "DE" to 22,
            "AT" to 20,
            "BE" to 16,
            "BG" to 22,
            "CY" to 28,
            "HR" to 21,
            "DK" to 18,
            "ES" to 24,
            "EE" to 20,
            "FI" to 18,
            "FR" to 27,
            "GR" to 27,
            "HU" to 28,
            "IE" to 22,
            "IS" to 26,
            "IT" to 27,
            "LV" to 21,
            "LI" to 21,
            "LT" to 20,
            "LU" to 20,
            "MT" to 31,
            "MC" to 27,
            "NO" to 15,
            "NL" to 18,
            "PL" to 28,
            "PT" to 25,
            "CZ" to 24,
            "RO" to 24,
            "GB" to 22,
            "SM" to 27,
            "SK" to 24,
            "SI" to 19,
            "SE" to 24,
            "CH" to 21
        )

        /**
         * Gets the IBAN length expected for the country code of the given IBAN.
         *
         * @param iban IBAN whose first two characters are the country code.
         * @return IBAN length.
         * @throws UnknownIbanLengthException if the country code is unknown.
         */
        fun getIbanLength(iban: String): Int {
            // Throws StringIndexOutOfBoundsException, not UnknownIbanLengthException, when the
            // IBAN has fewer than two characters.
            val countryCode = iban.substring(0, 2)
            // The lookup is case-sensitive, so a lowercase prefix such as "fr" is reported as an
            // unknown country code.
            return ibanLengthsByCountry[countryCode] ?: throw UnknownIbanLengthException("Unknown country code : $countryCode")
        }
    }
}
