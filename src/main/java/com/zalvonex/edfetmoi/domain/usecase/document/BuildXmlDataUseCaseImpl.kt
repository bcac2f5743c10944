/*
 * Turns a trade agreement and optional payment details into a "document" XmlData tree. The tree
 * holds the agreement id, client, address, payment and contract nodes, built in that order. Every
 * text value goes through leaf, which drops null or blank values, and listOfNotNull removes the
 * dropped entries.
 */
package com.zalvonex.edfetmoi.domain.usecase.document

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.document.XmlData
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

class BuildXmlDataUseCaseImpl : BuildXmlDataUseCase {

    /**
     * The client and contrats nodes are always present, even when every client leaf is dropped or
     * the contract list is empty. The adresse and paiement nodes appear only when their source is
     * non-null.
     */
    override fun execute(tradeAgreement: TradeAgreementEntity, paymentInfo: PaymentInfoEntity?): XmlData {
        val bp = tradeAgreement.bp
        val address = tradeAgreement.address
        return XmlData(
            name = "document",
            children = listOfNotNull(
                leaf("accordCommercial", tradeAgreement.id),
                XmlData(
                    name = "client",
                    children = listOfNotNull(
                        leaf("numeroBp", bp.id),
                        leaf("civilite", bp.civility),
                        leaf("prenom", bp.firstName),
                        leaf("nom", bp.lastName)
                    )
                ),
                address?.let {
                    // An address whose fields are all blank still gives an empty adresse node,
                    // because only the node's children are filtered.
                    XmlData(
                        name = "adresse",
                        children = listOfNotNull(
                            leaf("numeroRue", it.streetNumber),
                            leaf("rue", it.streetName),
                            leaf("complement", it.complement),
                            leaf("lieuDit", it.lieuDit),
                            leaf("codePostal", it.zipCode),
                            leaf("ville", it.city)
                        )
                    )
                },
                paymentInfo?.let {
                    // Periodicity is written as the enum constant's name, and it is left out when
                    // billingPeriodicity is null.
                    XmlData(
                        name = "paiement",
                        children = listOfNotNull(
                            leaf("titulaire", it.accountOwner),
                            leaf("iban", it.iban),
                            leaf("periodicite", it.billingPeriodicity?.name)
                        )
                    )
                },
                XmlData(
                    name = "contrats",
                    children = tradeAgreement.contractList.map { contract ->
                        XmlData(
                            name = "contrat",
                            children = listOfNotNull(
                                leaf("numero", contract.id),
                                leaf("pointDeLivraison", contract.meterPointNumber),
                                leaf("energie", contract.offer.energy?.name),
                                leaf("offre", contract.offer.name),
                                leaf("dateDebut", contract.startingDate?.toString())
                            )
                        )
                    }
                )
            )
        )
    }

    /**
     * A value is kept unchanged when it has any non-whitespace character, so " 12 " stays " 12 ".
     * An empty or whitespace-only string returns null, just like null does, and listOfNotNull then
     * drops it.
     */
    private fun leaf(name: String, value: String?): XmlData? =
        value?.takeIf { it.isNotBlank() }?.let { XmlData(name = name, value = it) }
}
