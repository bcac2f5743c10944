/*
 * Builds an XML text from a ContractCertificate with Android's XmlSerializer, writing into an
 * in-memory StringWriter. The root FLUX holds TCM_COD and NBR_ELT from the certificate, then a COM
 * element with one child per field of its contract. Nullable fields go through ?.let and are
 * emitted only when set, while the country, PDL address lines, PDL id, street number, country,
 * postal code and city are written unconditionally. Elements appear in exactly the order of the
 * calls, so moving a block reorders the output. The writer is read only after endDocument has
 * closed and flushed the document.
 */
package com.zalvonex.edfetmoi.domain.data.document

import android.util.Xml
import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

/**
 * Each call creates its own serializer and writer, so calls share no state; the result is the
 * whole document as one string, beginning with the XML declaration.
 */
fun ContractCertificate.toXml(): String {
    val xmlSerializer: XmlSerializer = Xml.newSerializer()
    val writer = StringWriter()

    xmlSerializer.apply {
        setOutput(writer)
        // Declares UTF-8 as the encoding; passing null as standalone leaves the standalone
        // attribute out of the declaration.
        startDocument("UTF-8", null)
        startTag(null, "FLUX")
        // These two header values are read from the certificate itself, not from its contract, and
        // sit beside COM rather than inside it.
        startTag(null, "TCM_COD")
        text(tcmCod)
        endTag(null, "TCM_COD")
        startTag(null, "NBR_ELT")
        text(nbrElt)
        endTag(null, "NBR_ELT")
        startTag(null, "COM")

        // Inside apply, this is the serializer, so the labelled this@toXml is needed to reach the
        // certificate and its contract.
        val contract = this@toXml.contract
        // When a field is null, the whole element is skipped and no empty tag is written; an empty
        // string still produces an element with no text.
        contract.objDebranch?.let {
            startTag(null, "ObjDebranch")
            text(it)
            endTag(null, "ObjDebranch")
        }
        contract.celNom?.let {
            startTag(null, "CEL_Nom")
            text(it)
            endTag(null, "CEL_Nom")
        }
        contract.celPrenom?.let {
            startTag(null, "CEL_Prenom")
            text(it)
            endTag(null, "CEL_Prenom")
        }
        contract.demRecNomCotitulaire?.let {
            startTag(null, "DemRecNomCotitulaire")
            text(it)
            endTag(null, "DemRecNomCotitulaire")
        }
        contract.demRecPrenomCotitulaire?.let {
            startTag(null, "DemRecPrenomCotitulaire")
            text(it)
            endTag(null, "DemRecPrenomCotitulaire")
        }
        contract.dateJour?.let {
            startTag(null, "DateJour")
            text(it)
            endTag(null, "DateJour")
        }
        contract.destCourrierTitulaireAddrLigne1?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne1")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne1")
        }

        contract.destCourrierTitulaireAddrLigne2?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne2")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne2")
        }
        contract.destCourrierTitulaireAddrLigne3?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne3")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne3")
        }
        contract.destCourrierTitulaireAddrLigne4?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne4")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne4")
        }
        contract.destCourrierTitulaireAddrLigne5?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne5")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne5")
        }
        contract.destCourrierTitulaireAddrLigne6?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne6")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne6")
        }
        contract.destCourrierTitulaireAddrLigne7?.let {
            startTag(null, "DestCourrierTitulaireAddrLigne7")
            text(it)
            endTag(null, "DestCourrierTitulaireAddrLigne7")
        }
        contract.destCourrierTitulaireNom?.let {
            startTag(null, "DestCourrierTitulaireNom")
            text(it)
            endTag(null, "DestCourrierTitulaireNom")
        }
        contract.destCourrierTitVille?.let {
            startTag(null, "DestCourrierTitVille")
            text(it)
            endTag(null, "DestCourrierTitVille")
        }
        contract.destCourrierTitulaireCdePostal?.let {
            startTag(null, "DestCourrierTitulaireCdePostal")
            text(it)
            endTag(null, "DestCourrierTitulaireCdePostal")
        }
        contract.destCourrierTitulaireIDInternet?.let {
            startTag(null, "DestCourrierTitulaireIDInternet")
            text(it)
            endTag(null, "DestCourrierTitulaireIDInternet")
        }
        contract.destCourrierTitulaireMmeMr?.let {
            startTag(null, "DestCourrierTitulaireMmeMr")
            text(it)
            endTag(null, "DestCourrierTitulaireMmeMr")
        }
        // Unlike the fields around it, the country is written without a null check, so this
        // element is present in every output.
        startTag(null, "DestCourrierTitulairePays")
        text(contract.destCourrierTitulairePays)
        endTag(null, "DestCourrierTitulairePays")
        contract.partenaireRefCivilite?.let {
            startTag(null, "PartenaireRefCivilite")
            text(it)
            endTag(null, "PartenaireRefCivilite")
        }
        contract.partenaireRefNom?.let {
            startTag(null, "PartenaireRefNom")
            text(it)
            endTag(null, "PartenaireRefNom")
        }
        contract.partenaireRefPrenom?.let {
            startTag(null, "PartenaireRefPrenom")
            text(it)
            endTag(null, "PartenaireRefPrenom")
        }
        contract.partenaireRefNum?.let {
            startTag(null, "PartenaireRefNum")
            text(it)
            endTag(null, "PartenaireRefNum")
        }
        contract.siteTel?.let {
            startTag(null, "SiteTel")
            text(it)
            endTag(null, "SiteTel")
        }
        contract.numCompte?.let {
            startTag(null, "NumCompte")
            text(it)
            endTag(null, "NumCompte")
        }
        // The four PDL address lines and PDL_ID are written without null checks, so they appear in
        // every output.
        startTag(null, "PDL_Adresse1")
        text(contract.pdlAdresse1)
        endTag(null, "PDL_Adresse1")
        startTag(null, "PDL_Adresse2")
        text(contract.pdlAdresse2)
        endTag(null, "PDL_Adresse2")
        startTag(null, "PDL_Adresse3")
        text(contract.pdlAdresse3)
        endTag(null, "PDL_Adresse3")
        startTag(null, "PDL_Adresse4")
        text(contract.pdlAdresse4)
        endTag(null, "PDL_Adresse4")
        startTag(null, "PDL_ID")
        text(contract.pdlId)
        endTag(null, "PDL_ID")
        // The street name is the only optional field in the PDL block, so PDL_NumRue can appear
        // without a PDL_NomRue before it.
        contract.pdlNomRue?.let {
            startTag(null, "PDL_NomRue")
            text(it)
            endTag(null, "PDL_NomRue")
        }
        startTag(null, "PDL_NumRue")
        text(contract.pdlNumRue)
        endTag(null, "PDL_NumRue")
        startTag(null, "PDL_Pays")
        text(contract.pdlPays)
        endTag(null, "PDL_Pays")
        startTag(null, "PDL_CodePostal")
        text(contract.pdlCodePostal)
        endTag(null, "PDL_CodePostal")
        startTag(null, "PDL_Ville")
        text(contract.pdlVille)
        endTag(null, "PDL_Ville")
        // The contract fields that follow are all optional, and each is written only when it is
        // set.
        contract.contratDateCreation?.let {
            startTag(null, "ContratDateCreation")
            text(it)
            endTag(null, "ContratDateCreation")
        }
        contract.contratNom?.let {
            startTag(null, "ContratNom")
            text(it)
            endTag(null, "ContratNom")
        }
        contract.contratPuissanceSous?.let {
            startTag(null, "ContratPuissanceSous")
            text(it)
            endTag(null, "ContratPuissanceSous")
        }
        contract.contratTypeEnergie?.let {
            startTag(null, "ContratTypeEnergie")
            text(it)
            endTag(null, "ContratTypeEnergie")
        }
        // The S2 and S3 groups write first name and surname in a different order from
        // PartenaireRefNom and PartenaireRefPrenom above; a consumer that relies on child order
        // sees that difference.
        contract.s2PartenaireRefCivilite?.let {
            startTag(null, "S2PartenaireRefCivilite")
            text(it)
            endTag(null, "S2PartenaireRefCivilite")
        }
        contract.s2PartenaireRefPrenom?.let {
            startTag(null, "S2PartenaireRefPrenom")
            text(it)
            endTag(null, "S2PartenaireRefPrenom")
        }
        contract.s2PartenaireRefNom?.let {
            startTag(null, "S2PartenaireRefNom")
            text(it)
            endTag(null, "S2PartenaireRefNom")
        }
        contract.s3CoPartenaireRefPrenom?.let {
            startTag(null, "S3CoPartenaireRefPrenom")
            text(it)
            endTag(null, "S3CoPartenaireRefPrenom")
        }
        contract.s3CoPartenaireRefNom?.let {
            startTag(null, "S3CoPartenaireRefNom")
            text(it)
            endTag(null, "S3CoPartenaireRefNom")
        }

        // Tags must close in the reverse order of opening, so COM is closed before FLUX; each
        // endTag names the innermost open element.
        endTag(null, "COM")
        endTag(null, "FLUX")
        // endDocument closes any tags still open and flushes the serializer into the writer, so it
        // must run before the writer is read.
        endDocument()
    }

    // A StringWriter needs no closing, so its accumulated text can be returned directly.
    return writer.toString()
}
