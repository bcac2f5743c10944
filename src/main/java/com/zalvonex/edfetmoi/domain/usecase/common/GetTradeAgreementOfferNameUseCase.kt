/*
 * Maps a contract's offer name to its Transco02 value; a null name returns null without calling
 * Transco02.getEnum.
 */
package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02

class GetTradeAgreementOfferNameUseCase {

    fun getOfferName(contract: ContractEntity): Transco02? {
        return contract.offer.name?.let { Transco02.getEnum(it) }
    }
}
