/*
 * Turns an XML response stream into a tree of raw trade-agreement objects using an Android pull
 * parser. The entry function moves to the root element, and readFile walks its children. It hands
 * each known element to a reader that builds one object from that element and calls further
 * readers for nested elements, down to contracts, offers and boards. Every reader runs the same
 * loop: advance to the first END_TAG, ignore non-start events, dispatch on the tag name and skip
 * anything else. That loop ends on the element's own closing tag only if each branch consumes its
 * whole child. Missing tags leave empty-string or null defaults, and a repeated single-valued tag
 * overwrites the earlier value.
 */
package com.zalvonex.edfdata.repository.tradeagreement.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readBoolean
import com.zalvonex.edfetmoi.common.utils.extension.readChildText
import com.zalvonex.edfetmoi.common.utils.extension.readInt
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipTag
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream

/**
 * Top-level result: code holds what readFile read for CodeEtatService, and is null when
 * EtatService is absent; donneesRetour has one entry per AccordCo element and is empty when
 * DonneesRetour is absent.
 */
internal class PostListerContratClientParticulierResponse(
    val code: String?,
    val donneesRetour: List<RawTradeAgreement>
) {

    /**
     * One AccordCo element; contracts and services keep document order, with one item per Contrat
     * or ServicesSouscrits child.
     */
    internal class RawTradeAgreement(
        val id: String,
        val address: RawAddress?,
        val businessPartner: RawBusinessPartner,
        val contracts: List<RawContract>,
        val services: List<RawService>
    ) {

        /**
         * Built by readAdresse, where matriculeIntervenant receives the NumRue text; the non-null
         * fields are empty strings when their tag is missing.
         */
        internal class RawAddress(
            val matriculeIntervenant: String?,
            val streetName: String,
            val complement: String?,
            val zipCode: String,
            val city: String,
            val lieuDit: String?
        )

        /**
         * Built by readBP, or left as a placeholder with an empty id and null parts when an
         * AccordCo has no BP child.
         */
        internal class RawBusinessPartner(
            val id: String,
            val identity: RawIdentity?,
            val contactInfo: RawContactInfo?
        ) {

            /**
             * readBP creates this only from a non-null Email result, so a missing email shows up
             * as a null contactInfo rather than as a null email.
             */
            internal class RawContactInfo(val email: String?)

            /**
             * prenomMorale receives the Prenom text; each field is null when its tag is missing.
             */
            internal class RawIdentity(
                val prenomMorale: String?,
                val civilite: String?,
                val lastName: String?
            )
        }

        /**
         * enabled is null when no statut tag was read, or when readBoolean returned null for the
         * last one.
         */
        internal class RawService(
            val name: String,
            val subscriptionDate: String,
            val enabled: Boolean?
        )
    }
}

/**
 * The caller hands over the stream: use closes it when parsing finishes or throws, and parser
 * errors propagate as XmlPullParserException or IOException.
 */
internal fun parsePostListerContratClientParticulierResponse(inputStream: InputStream): PostListerContratClientParticulierResponse {
    return inputStream.use {
        val parser = Xml.newPullParser()
        // With namespace processing off, name returns the raw tag name, so a prefixed element
        // never matches the literal names below and falls through to skipTag.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.apply {
            // A null encoding lets the parser detect the encoding from the XML declaration or the
            // byte order mark.
            setInput(it, null)
            // Moves past the prolog and whitespace to the root start tag, which is where readFile
            // must begin; nextTag throws if the first significant event is not a tag.
            nextTag()
        }
        parser.readFile()
    }
}

@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readFile(): PostListerContratClientParticulierResponse {
    var responseCode: String? = null
    var donneesRetour: List<PostListerContratClientParticulierResponse.RawTradeAgreement> = emptyList()

    // Stops at the first END_TAG, which is the root's own closing tag only as long as every branch
    // below consumes its whole child element.
    while (next() != XmlPullParser.END_TAG) {
        // Text and whitespace events between child elements are ignored; only start tags are
        // dispatched.
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "EtatService" -> {
                // A second EtatService element overwrites the code read from the first.
                responseCode = readChildText("CodeEtatService")
            }
            "DonneesRetour" -> {
                // A repeated DonneesRetour replaces the earlier list rather than appending to it.
                donneesRetour = readDonneesRetour()
            }
            else -> {
                // Unknown elements are skipped whole, so their children are not mistaken for
                // top-level tags.
                skipTag()
            }
        }
    }

    return PostListerContratClientParticulierResponse(
        code = responseCode,
        donneesRetour = donneesRetour
    )
}

@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readDonneesRetour(): List<PostListerContratClientParticulierResponse.RawTradeAgreement> {
    val accordsCo = mutableListOf<PostListerContratClientParticulierResponse.RawTradeAgreement>()

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        // Only AccordCo children become agreements: three AccordCo elements plus one other tag
        // give a list of three.
        if (name == "AccordCo") {
            accordsCo.add(readAccordCo())
        } else {
            skipTag()
        }
    }

    return accordsCo
}

@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readAccordCo(): PostListerContratClientParticulierResponse.RawTradeAgreement {
    // Defaults used when tags are absent: an empty id, a placeholder partner with an empty id, no
    // address, and empty contract and service lists.
    var id = ""
    var bp = PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner("", null, null)
    val contracts = mutableListOf<RawContract>()
    val services = mutableListOf<PostListerContratClientParticulierResponse.RawTradeAgreement.RawService>()
    var address: PostListerContratClientParticulierResponse.RawTradeAgreement.RawAddress? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "Numero" -> {
                // Numero inside BP or Contrat is consumed by those readers, so this branch sees
                // only the agreement's own number.
                id = readText()
            }
            "Contrat" -> {
                contracts.add(readContrat())
            }
            "ServicesSouscrits" -> {
                // Each ServicesSouscrits element yields exactly one service, so two sibling tags
                // give a list of two.
                services.add(readRawService())
            }
            "BP" -> {
                bp = readBP()
            }
            "Adresse" -> {
                address = readAdresse()
            }
            else -> {
                skipTag()
            }
        }
    }

    return PostListerContratClientParticulierResponse.RawTradeAgreement(
        id = id,
        address = address,
        businessPartner = bp,
        contracts = contracts,
        services = services,
    )
}

/**
 * Reads one Adresse element; fields absent from it keep the defaults set here: empty strings for
 * street, city and postcode, and null for the rest.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readAdresse(): PostListerContratClientParticulierResponse.RawTradeAgreement.RawAddress {
    var streetName = ""
    var streetNumber: String? = null
    var lieuDit: String? = null
    var city = ""
    var complement: String? = null
    var postCode = ""

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        // Tag names are matched case-sensitively, so lieuDit must arrive with a lowercase first
        // letter, while its siblings start uppercase.
        when (name) {
            "NomRue" -> {
                streetName = readText()
            }
            "NumRue" -> {
                // Kept as streetNumber and passed on as matriculeIntervenant when the address is
                // built.
                streetNumber = readText()
            }
            "Ville" -> {
                city = readText()
            }
            "lieuDit" -> {
                lieuDit = readText()
            }
            "CodePostal" -> {
                postCode = readText()
            }
            "Complement" -> {
                complement = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return PostListerContratClientParticulierResponse.RawTradeAgreement.RawAddress(
        matriculeIntervenant = streetNumber,
        streetName = streetName,
        complement = complement,
        zipCode = postCode,
        city = city,
        lieuDit = lieuDit,
    )
}

/**
 * Reads one BP element into a business partner; identity and contactInfo stay null when their
 * elements are missing.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readBP(): PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner {
    var id = ""
    var identity: PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner.RawIdentity? = null
    var contactInfo: PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner.RawContactInfo? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue

        when (name) {
            "Numero" -> {
                id = readText()
            }
            "Identite" -> {
                identity = readIdentite()
            }
            "Coordonnees" -> {
                // A null result from readChildText sets contactInfo to null, even replacing a
                // value taken from an earlier Coordonnees element.
                contactInfo = readChildText("Email")?.let { email ->
                    PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner.RawContactInfo(email)
                }
            }
            else -> {
                skipTag()
            }
        }
    }

    return PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner(
        id = id,
        identity = identity,
        contactInfo = contactInfo
    )
}

/**
 * Reads one Identite element; Nom, Civilite and Prenom each stay null when absent.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readIdentite(): PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner.RawIdentity {
    var civilite: String? = null
    var nom: String? = null
    var prenom: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "Nom" -> {
                nom = readText()
            }
            "Civilite" -> {
                civilite = readText()
            }
            "Prenom" -> {
                prenom = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return PostListerContratClientParticulierResponse.RawTradeAgreement.RawBusinessPartner.RawIdentity(
        prenomMorale = prenom,
        civilite = civilite,
        lastName = nom
    )
}

/**
 * Reads one Contrat element into a RawContract. Nested elements go to the readers below, and parts
 * of the VieDuContrat and DonneesTechniques results are copied into flat fields.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readContrat(): RawContract {
    var id = ""
    var meterPointNumber = ""
    var contractStatus = ""
    var contractStartDate = ""
    var contractEndDate: String? = null
    // Placeholder offer with empty strings in the first two places and nulls elsewhere, kept when
    // no OffreSouscrite child appears.
    var offer = RawContract.RawOffer("", "", null, null, null, null, null)
    var meterReadingType: String? = null
    var meterReadingHcHours: String? = null
    // Placeholder readings kept when no Releve child appears.
    var meterReadingDetails = RawContract.RawMeterReadingDetails("", null, null, null)
    val boards = mutableListOf<RawContract.RawBoard>()
    val services = mutableListOf<RawContract.RawContractService>()


    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "VieDuContrat" -> {
                // With only Statut present in VieDuContrat, the start date becomes an empty string
                // and the end date null.
                val vieDuContrat = readVieDuContrat()
                contractStatus = vieDuContrat.status
                contractStartDate = vieDuContrat.startingDate
                contractEndDate = vieDuContrat.endingDate
            }
            "Numero" -> {
                id = readText()
            }
            "OffreSouscrite" -> {
                offer = readOffer()
            }
            "Releve" -> {
                meterReadingDetails = readMeterReadingDetails()
            }
            "ServicesSouscrits" -> {
                services.add(readRawContractService())
            }
            "NumeroPDL" -> {
                meterPointNumber = readText()
            }
            "DonneesTechniques" -> {
                // readDonneesTechniques defaults both values to empty strings. Once this element
                // is seen, both fields are therefore non-null even if its children are missing;
                // without it, they stay null.
                val tech = readDonneesTechniques()
                meterReadingType = tech.meterReadingType
                meterReadingHcHours = tech.meterReadingHcHours
            }
            "ListeCadran" -> {
                // Each ListeCadran element yields one board, in document order.
                boards.add(readRawBoard())
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract(
        id = id,
        meterPointNumber = meterPointNumber,
        offer = offer,
        contractStatus = contractStatus,
        contractStartDate = contractStartDate,
        contractEndDate = contractEndDate,
        meterReadingType = meterReadingType,
        meterReadingHcHours = meterReadingHcHours,
        meterReadingDetails = meterReadingDetails,
        boards = boards,
        services = services
    )
}

/**
 * Reads one Releve element; saisieRc defaults to an empty string, while the three dates stay null
 * when absent.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readMeterReadingDetails(): RawContract.RawMeterReadingDetails {
    var saisieRc = ""
    var dateFermetureRc: String? = null
    var prochaineDateReleveReelle: String? = null
    var prochaineDateOuvertureRc: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "DateFermetureRC" -> {
                dateFermetureRc = readText()
            }
            "ProchaineDateReleveReelle" -> {
                prochaineDateReleveReelle = readText()
            }
            "ProchaineDateOuvertureRC" -> {
                prochaineDateOuvertureRc = readText()
            }
            "SaisieRC" -> {
                saisieRc = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract.RawMeterReadingDetails(
        saisieRc = saisieRc,
        dateFermetureRc = dateFermetureRc,
        prochaineDateOuvertureRc = prochaineDateOuvertureRc,
        prochaineDateReleveReelle = prochaineDateReleveReelle,
    )
}

/**
 * Reads one OffreSouscrite element; energy and offerName default to empty strings and the other
 * five fields to null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readOffer(): RawContract.RawOffer {
    var energy = ""
    var offerName = ""
    var powerInKilograms: String? = null
    var tariffOption: String? = null
    var tariffStructure: String? = null
    var priceOption: String? = null
    var priceGrid: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "OptionTarifaire" -> {
                tariffOption = readText()
            }
            "StructureTarifaire" -> {
                tariffStructure = readText()
            }
            "OptionPrix" -> {
                priceOption = readText()
            }
            "grillePrix" -> {
                priceGrid = readText()
            }
            "Energie" -> {
                energy = readText()
            }
            "Puissance" -> {
                powerInKilograms = readText()
            }
            "NomOffre" -> {
                offerName = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract.RawOffer(
        energy = energy,
        offerName = offerName,
        powerInKilograms = powerInKilograms,
        tariffOption = tariffOption,
        tariffStructure = tariffStructure,
        priceOption = priceOption,
        priceGrid = priceGrid
    )
}

/**
 * Reads one contract-level ServicesSouscrits element; the name defaults to an empty string, and
 * the date and value to null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readRawContractService(): RawContract.RawContractService {
    var serviceName = ""
    var enabled = false
    var subscriptionDate: String? = null
    var subscribedValue: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "NomService" -> {
                serviceName = readText()
            }
            "Etat" -> {
                // A null from readBoolean keeps the previous value: an Etat of true followed by an
                // Etat that yields null leaves enabled true, and with no Etat at all it stays
                // false.
                enabled = readBoolean() ?: enabled
            }
            "DateSouscription" -> {
                subscriptionDate = readText()
            }
            "ValeurSouscrite" -> {
                subscribedValue = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract.RawContractService(
        name = serviceName,
        enabled = enabled,
        subscriptionDate = subscriptionDate,
        subscribedValue = subscribedValue
    )
}

/**
 * Reads one VieDuContrat element; status and start date default to empty strings, and the end date
 * to null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readVieDuContrat(): RawContract.VieDuContrat {
    var contractStatus = ""
    var contractStartDate = ""
    var contractEndDate: String? = null


    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "Statut" -> {
                contractStatus = readText()
            }
            "DateFin" -> {
                contractEndDate = readText()
            }
            "DateDebut" -> {
                contractStartDate = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract.VieDuContrat(
        status = contractStatus,
        startingDate = contractStartDate,
        endingDate = contractEndDate
    )
}

/**
 * Reads one ListeCadran element; all three fields stay null when their tags are absent, and
 * NombreRoues is kept as whatever readInt returns.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readRawBoard(): RawContract.RawBoard {
    var boardType: String? = null
    var boardWheels: Int? = null
    var meterIndex: String? = null

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "NombreRoues" -> {
                boardWheels = readInt()
            }
            "Type" -> {
                boardType = readText()
            }
            "DernierIndex" -> {
                meterIndex = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract.RawBoard(
        boardType = boardType,
        boardWheels = boardWheels,
        meterIndex = meterIndex
    )
}

/**
 * Unlike most readers here, both values default to empty strings rather than null.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readDonneesTechniques(): RawContract.DonneesTechniques {
    var meterReadingType: String = ""
    var meterReadingHcHours: String = ""

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "TypeCompteur" -> {
                meterReadingType = readText()
            }
            "HorairesHc" -> {
                meterReadingHcHours = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return RawContract.DonneesTechniques(
        meterReadingType = meterReadingType,
        meterReadingHcHours = meterReadingHcHours
    )
}

/**
 * Reads one agreement-level ServicesSouscrits element, whose child tags start lowercase (statut,
 * dateSouscription, nomService), unlike the contract-level ones handled by readRawContractService.
 */
@Throws(XmlPullParserException::class, IOException::class)
private fun XmlPullParser.readRawService(): PostListerContratClientParticulierResponse.RawTradeAgreement.RawService {
    var serviceName = ""
    var enabled: Boolean? = null
    var subscriptionDate = ""

    while (next() != XmlPullParser.END_TAG) {
        if (eventType != XmlPullParser.START_TAG) continue
        when (name) {
            "statut" -> {
                // Unlike readRawContractService, a null from readBoolean is stored directly, so a
                // later unreadable statut clears an earlier value.
                enabled = readBoolean()
            }
            "dateSouscription" -> {
                subscriptionDate = readText()
            }
            "nomService" -> {
                serviceName = readText()
            }
            else -> {
                skipTag()
            }
        }
    }

    return PostListerContratClientParticulierResponse.RawTradeAgreement.RawService(
        name = serviceName,
        subscriptionDate = subscriptionDate,
        enabled = enabled
    )
}
