package com.zalvonex.edfetmoi.domain.usecase.address

/**
 * Gives the address edition screen its normalization state. A failed normalization is mapped
 * (MultiCallbackAdapter, variant 2) to ComplementFieldNotValid when the complement field is not
 * valid, to Error otherwise.
 */
class GetNormalizeAddressViewStateUseCase {

    /** Checks the complement field; set by injection before use. */
    lateinit var isComplementFieldValidUseCase: IsComplementFieldValidUseCase
}
