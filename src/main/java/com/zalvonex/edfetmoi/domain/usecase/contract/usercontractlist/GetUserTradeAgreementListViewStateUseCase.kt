/*
 * Builds the contract picker's view state in one pass. Each trade agreement is turned into a
 * display line by a private mapper, and the selected id is passed through unchanged. The CMS
 * switch for adding a contract is read through the remote enablers on every call. Energies are
 * found by asking the contract-by-energy use case once for electricity and once for gas.
 */
package com.zalvonex.edfetmoi.domain.usecase.contract.usercontractlist

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreement
import com.zalvonex.edfetmoi.domain.data.contract.UserTradeAgreementListViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetFormattedBusinessPartnerIdUseCase

/**
 * The contract picker's list: one line per trade agreement (holder, address, business partner,
 * terminated or not, energies) and the id of the selected one. Agreements without their details
 * are left out. The add-a-contract button shows when the CMS switch RATTACHEMENT_BP is on (off by
 * default, as VANNE_rattachement_bp_ACTIVE).
 */
object GetUserTradeAgreementListViewStateUseCase {

    /**
     * mapNotNull keeps the agreements' order and drops the ones the mapper rejects. Because the
     * enabler is read afresh here, a changed CMS switch shows the next time the state is built.
     */
    operator fun invoke(idAgreement: String, tradeAgreements: List<TradeAgreement>): UserTradeAgreementListViewState =
        UserTradeAgreementListViewState.UserTradeAgreementList(
            userTradeAgreementList = tradeAgreements.mapNotNull { toUserTradeAgreement(it) },
            idAgreement = idAgreement,
            isRattachementBpActive = ToothpickUtils.remoteEnablers().getRemoteEnabler(EnablerQuery.IsRattachementBpActive()).isEnable
        )

    private fun toUserTradeAgreement(tradeAgreement: TradeAgreement): UserTradeAgreement? {
        val entity = tradeAgreement.tradeAgreementEntity ?: return null
        val bp = entity.bp
        val address = entity.address
        val hasElec = GetContractByEnergyUseCase().execute(entity, Transco01.ELECTRICITE) != null
        val hasGas = GetContractByEnergyUseCase().execute(entity, Transco01.GAZ) != null
        // nameLine joins only the non-null parts, so a missing civility gives first and last name
        // separated by one space. Without an address, both address lines are null.
        return UserTradeAgreement(
            nameLine = listOfNotNull(bp.civility, bp.firstName, bp.lastName).joinToString(" "),
            addressLine = address?.let { listOfNotNull(it.streetNumber, it.streetName, it.complement).joinToString(" ") },
            zipCodeLine = address?.let { "${it.zipCode} ${it.city}" },
            idAgreement = entity.id,
            numBp = bp.id,
            numBpLine = GetFormattedBusinessPartnerIdUseCase().execute(bp.id),
            isTerminated = IsTradeAgreementTerminatedUseCase().execute(entity),
            contractType = when {
                // The dual-energy case is tested first because either single-energy test would
                // also match it. With neither energy, the contract type is null.
                hasElec && hasGas -> ConsentsEnergyState.BI_ENERGY
                hasGas -> ConsentsEnergyState.MONO_GAS
                hasElec -> ConsentsEnergyState.MONO_ELEC
                else -> null
            }
        )
    }
}
