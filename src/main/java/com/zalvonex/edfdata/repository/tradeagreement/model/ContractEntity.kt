package com.zalvonex.edfdata.repository.tradeagreement.model

import com.zalvonex.edfetmoi.data.enums.MeterType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco04
import org.joda.time.LocalDate

/**
 * One supply contract of a trade agreement: its number, the delivery point (PDL/PCE), the
 * subscribed offer, its life (status, dates), the meter and its readings, its index boards and
 * the services subscribed on it. Java reads offer, meterReading and idContract as fields.
 */
data class ContractEntity(
    val id: String,
    val meterPointNumber: String,
    @JvmField val offer: OfferEntity,
    val status: String,
    val startingDate: LocalDate?,
    val endingDate: LocalDate?,
    @JvmField val meterReading: MeterReadingEntity,
    val boards: List<BoardEntity>,
    val subscribedServices: List<ContractServiceEntity>
) {

    /** The contract number, under the name the consumption requests use. */
    @JvmField
    val idContract: String = id

    /** The subscribed offer. name is the offer key (Transco02 keys). */
    data class OfferEntity(
        @JvmField val energy: Transco01?,
        @JvmField val name: String?,
        @JvmField val power: String?,
        @JvmField val pricingStructure: Transco03?,
        @JvmField val priceOption: Transco04?,
        @JvmField val tariffStructure: String?,
        @JvmField val priceGrid: String?
    )

    /** The meter and its reading calendar. */
    data class MeterReadingEntity(
        @JvmField val meterReadingType: MeterType?,
        @JvmField val meterReadingHcHours: String?,
        @JvmField val selfReadingInput: String?,
        @JvmField val dateCloseSelfReading: LocalDate?,
        @JvmField val dateNextOpenSelfReading: LocalDate?,
        @JvmField val dateNextRealStatement: LocalDate?
    )
}
