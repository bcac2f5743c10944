package com.zalvonex.edfetmoi.data.model.enums

/**
 * Why an energy offer's details cannot be shown for the postal code the customer entered: the code
 * is not valid, the town has no gas network, or its gas is not supplied by the company.
 */
enum class OfferDetailsErrorType {
    INVALID_POSTAL_CODE,
    GAS_NOT_PROVIDED,
    GAS_NOT_PROVIDED_BY_EDF
}
