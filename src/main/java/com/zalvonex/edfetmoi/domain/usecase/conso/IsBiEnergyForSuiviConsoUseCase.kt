/*
 * Decides whether a trade agreement counts as bi-energy for consumption tracking, using only the
 * first electricity and the first gas status entries. The agreement qualifies if both contracts
 * are active, both are terminated, or one is active while the other ended recently. The recency
 * test is a private extension in the companion object, so it receives the injected date source as
 * a parameter.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEnergyStatusEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import services.utils.DateUtils

class IsBiEnergyForSuiviConsoUseCase(
    private val dateUtils: DateUtils,
) {

    fun isBiEnergy(tradeAgreementEntity: TradeAgreementEntity): Boolean {

        // Any further entries for the same energy are ignored. A null status list leaves both
        // variables null, so every check below is false and the method returns false.
        val elec = tradeAgreementEntity.energyStatuses?.firstOrNull { it.energy == Transco01.ELECTRICITE }
        val gas = tradeAgreementEntity.energyStatuses?.firstOrNull { it.energy == Transco01.GAZ }

        val isActiveActive =
            elec?.lastContractStatus == "CONTRAT_ACTIF" && gas?.lastContractStatus == "CONTRAT_ACTIF"
        val isTerminatedTerminated =
            elec?.lastContractStatus == "CONTRAT_RESILIE" && gas?.lastContractStatus == "CONTRAT_RESILIE"
        // A missing status entry counts as not recently terminated.
        val isElecRecentlyTerminated = elec.isRecentlyTerminated(dateUtils)
        val isGasRecentlyTerminated = gas.isRecentlyTerminated(dateUtils)
        val isActiveGasTerminatedInLessThanThreeMonth =
            gas?.lastContractStatus == "CONTRAT_ACTIF" && isElecRecentlyTerminated
        val isActiveElecTerminatedInLessThanThreeMonth =
            elec?.lastContractStatus == "CONTRAT_ACTIF" && isGasRecentlyTerminated

        return isActiveActive
                || isTerminatedTerminated
                || isActiveGasTerminatedInLessThanThreeMonth
                || isActiveElecTerminatedInLessThanThreeMonth

    }

    companion object {
        private fun TradeAgreementEnergyStatusEntity?.isRecentlyTerminated(dateUtils: DateUtils): Boolean {
            return this?.let {
                val threeMonthsAgo = dateUtils.today.minus(3, DateTimeUnit.MONTH)
                // The contract must be terminated and have an ISO end date strictly after today
                // minus three months. A null date gives false, an end date exactly three months
                // back is not recent, and a malformed string makes parse throw.
                it.lastContractStatus == "CONTRAT_RESILIE" &&
                        it.lastContractEndingDate?.let { endingDate -> LocalDate.parse(endingDate) > threeMonthsAgo } == true
            } ?: false
        }
    }
}
