/*
 * Converts the parsed contract-list answer into trade agreement entities, one per element of
 * donneesRetour, in order. execute builds each agreement's address, partner and services, and gets
 * its contracts through toContract. It then groups the raw contracts by energy and keeps the
 * status and end date of the one that started last. parseDate turns every date text into a
 * LocalDate and gives null instead of failing, so a bad date never aborts the whole list.
 */
package com.zalvonex.edfdata.repository.tradeagreement.mapper

import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.BusinessPartnerEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractServiceEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEnergyStatusEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementServiceEntity
import com.zalvonex.edfdata.repository.tradeagreement.remote.model.PostListerContratClientParticulierResponse
import com.zalvonex.edfdata.repository.tradeagreement.remote.model.RawContract
import com.zalvonex.edfetmoi.data.enums.MeterType
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveConfianceStatus
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco04
import org.joda.time.LocalDate

/**
 * Turns the contract list answer into the app's trade agreements: each with its address, business
 * partner, contracts (offer, meter reading, boards, services), services, and per energy the status
 * of its latest contract.
 */
internal class TransformRawTradeAgreementsToEntitiesUseCase {

    fun execute(response: PostListerContratClientParticulierResponse): List<TradeAgreementEntity> =
        response.donneesRetour.map { raw ->
            val contracts = raw.contracts.map { toContract(it) }
            TradeAgreementEntity(
                id = raw.id,
                address = raw.address?.let {
                    // A null raw address gives a null address. The partner below is always built,
                    // with each identity or contact field null when its parent block is missing.
                    AddressEntity(
                        streetNumber = it.matriculeIntervenant,
                        streetName = it.streetName,
                        complement = it.complement,
                        zipCode = it.zipCode,
                        city = it.city,
                        lieuDit = it.lieuDit
                    )
                },
                bp = BusinessPartnerEntity(
                    id = raw.businessPartner.id,
                    civility = raw.businessPartner.identity?.civilite,
                    firstName = raw.businessPartner.identity?.prenomMorale,
                    lastName = raw.businessPartner.identity?.lastName,
                    mail = raw.businessPartner.contactInfo?.email
                ),
                contractList = contracts,
                subscribedServices = raw.services.map {
                    // Arguments are positional: name, subscription date, then the enabled flag;
                    // this order differs from the one ContractServiceEntity takes for contract
                    // services.
                    TradeAgreementServiceEntity(it.name, it.subscriptionDate, it.enabled)
                },
                energyStatuses = raw.contracts
                    .groupBy { Transco01.getEnum(it.offer.energy) }
                    .map { (energy, energyContracts) ->
                        val latest = energyContracts.maxByOrNull { parseDate(it.contractStartDate) ?: LocalDate(0L) }
                        // An unreadable start date counts as the epoch day, so any dated contract
                        // beats it, and among equal dates the first in list order wins. Example:
                        // electricity contracts starting 2019-03-01 and 2021-06-15 give the status
                        // and end date of the 2021 one.
                        TradeAgreementEnergyStatusEntity(energy, latest?.contractStatus, latest?.contractEndDate)
                    }
            )
        }

    /**
     * Maps one raw contract. selfReading is computed once and applied to all of its boards, so
     * either every board is editable or none is.
     */
    private fun toContract(raw: RawContract): ContractEntity {
        // The boards take a new index when the self-reading service (SaisieRC) allows it.
        val selfReading = ReleveConfianceStatus.getReleveConfianceStatus(raw.meterReadingDetails.saisieRc) == ReleveConfianceStatus.SAISIE_POSSIBLE
        return ContractEntity(
            id = raw.id,
            meterPointNumber = raw.meterPointNumber,
            offer = ContractEntity.OfferEntity(
                energy = Transco01.getEnum(raw.offer.energy),
                name = raw.offer.offerName,
                power = raw.offer.powerInKilograms,
                pricingStructure = raw.offer.tariffOption?.let { Transco03.getEnum(it) },
                priceOption = raw.offer.priceOption?.let { Transco04.getEnum(it) },
                tariffStructure = raw.offer.tariffStructure,
                priceGrid = raw.offer.priceGrid
            ),
            status = raw.contractStatus,
            startingDate = parseDate(raw.contractStartDate),
            endingDate = parseDate(raw.contractEndDate),
            meterReading = ContractEntity.MeterReadingEntity(
                meterReadingType = MeterType.fromValue(raw.meterReadingType),
                meterReadingHcHours = raw.meterReadingHcHours,
                selfReadingInput = raw.meterReadingDetails.saisieRc,
                dateCloseSelfReading = parseDate(raw.meterReadingDetails.dateFermetureRc),
                dateNextOpenSelfReading = parseDate(raw.meterReadingDetails.prochaineDateOuvertureRc),
                dateNextRealStatement = parseDate(raw.meterReadingDetails.prochaineDateReleveReelle)
            ),
            boards = raw.boards.map {
                BoardEntity(
                    _type = it.boardType,
                    _labelboard = it.boardType,
                    _editable = selfReading,
                    lastIndex = it.meterIndex,
                    wheels = it.boardWheels
                )
            },
            subscribedServices = raw.services.map {
                ContractServiceEntity(it.name, it.enabled, it.subscriptionDate, it.subscribedValue)
            }
        )
    }

    /**
     * Reads a day as yyyy-MM-dd (a time part, if any, is ignored); null when absent or unreadable.
     */
    private fun parseDate(value: String?): LocalDate? =
        if (value.isNullOrBlank()) null else try {
            // take(10) keeps the day part, so 2021-06-15T08:30:00 gives 2021-06-15. A text in
            // another order, such as 15/06/2021, makes parse throw IllegalArgumentException, which
            // is caught below and gives null.
            LocalDate.parse(value.take(10))
        } catch (e: IllegalArgumentException) {
            null
        }
}
