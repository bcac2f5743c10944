package com.zalvonex.edfdata.repository.tradeagreement.remote.model

/**
 * One Contrat element of the contract list answer, as read from the XML (values are the raw
 * texts). Built by the response parser.
 */
internal class RawContract(
    val id: String,
    val meterPointNumber: String,
    val offer: RawOffer,
    val contractStatus: String,
    val contractStartDate: String,
    val contractEndDate: String?,
    val meterReadingType: String?,
    val meterReadingHcHours: String?,
    val meterReadingDetails: RawMeterReadingDetails,
    val boards: List<RawBoard>,
    val services: List<RawContractService>
) {

    /** OffreSouscrite. */
    internal class RawOffer(
        val energy: String,
        val offerName: String,
        val powerInKilograms: String?,
        val tariffOption: String?,
        val tariffStructure: String?,
        val priceOption: String?,
        val priceGrid: String?
    )

    /** Releve: the self-reading calendar. */
    internal class RawMeterReadingDetails(
        val saisieRc: String,
        val dateFermetureRc: String?,
        val prochaineDateOuvertureRc: String?,
        val prochaineDateReleveReelle: String?
    )

    /** ServicesSouscrits of a contract. */
    internal class RawContractService(
        val name: String,
        val enabled: Boolean,
        val subscriptionDate: String?,
        val subscribedValue: String?
    )

    /** VieDuContrat. */
    internal class VieDuContrat(
        val status: String,
        val startingDate: String,
        val endingDate: String?
    )

    /** ListeCadran: one board. */
    internal class RawBoard(
        val boardType: String?,
        val boardWheels: Int?,
        val meterIndex: String?
    )

    /** DonneesTechniques. */
    internal class DonneesTechniques(
        val meterReadingType: String,
        val meterReadingHcHours: String
    )
}
