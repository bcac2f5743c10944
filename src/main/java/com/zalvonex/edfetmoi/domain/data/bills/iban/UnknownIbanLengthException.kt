package com.zalvonex.edfetmoi.domain.data.bills.iban

/**
 * The IBAN starts with a country code whose IBAN length is not known.
 */
class UnknownIbanLengthException(message: String) : Exception(message)
