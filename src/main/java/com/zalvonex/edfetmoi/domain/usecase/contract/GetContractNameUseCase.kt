package com.zalvonex.edfetmoi.domain.usecase.contract

import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository

/**
 * The name of a contract's offer as the customer reads it (the offer's label, Transco02), or the
 * offer key itself when no label is known. The pricing structure does not change the name.
 */
class GetContractNameUseCase {

    operator fun invoke(offerName: String, pricingStructureKey: String?): String =
        TranscoRepository().getTransco02(offerName).value.ifEmpty { offerName }
}
