/*
 * Holds the data for a contract certificate document: two top-level string fields plus a nested
 * record of text fields. Every property is a var, so any code holding an instance can change it
 * after construction. Because these are data classes, equals and hashCode read the current values,
 * so a changed instance used as a hash key can no longer be found under its old hash.
 */
package com.zalvonex.edfetmoi.domain.data.document

/**
 * The contract field is non-null, so a certificate cannot be built without its nested data.
 */
data class ContractCertificate(
    var tcmCod: String,
    var nbrElt: String,
    var contract: ContractCertificateData
) {
    /**
     * Most fields here are nullable strings. The exceptions are destCourrierTitulairePays and
     * every pdl field except pdlNomRue: these are non-null and must be given a value at
     * construction.
     */
    data class ContractCertificateData(
        var objDebranch: String?,
        var celNom: String?,
        var celPrenom: String?,
        var demRecPrenomCotitulaire: String?,
        var demRecNomCotitulaire: String?,
        var dateJour: String?,
        var destCourrierTitulaireAddrLigne1: String?,
        var destCourrierTitulaireAddrLigne2: String?,
        var destCourrierTitulaireAddrLigne3: String?,
        var destCourrierTitulaireAddrLigne4: String?,
        var destCourrierTitulaireAddrLigne5: String?,
        var destCourrierTitulaireAddrLigne6: String?,
        var destCourrierTitulaireAddrLigne7: String?,
        var destCourrierTitulaireNom: String?,
        var destCourrierTitVille: String?,
        var destCourrierTitulaireCdePostal: String?,
        var destCourrierTitulaireIDInternet: String?,
        var destCourrierTitulaireMmeMr: String?,
        var destCourrierTitulairePays: String,
        var partenaireRefCivilite: String?,
        var partenaireRefNom: String?,
        var partenaireRefPrenom: String?,
        var partenaireRefNum: String?,
        var siteTel: String?,
        var numCompte: String?,
        var pdlAdresse1: String,
        var pdlAdresse2: String,
        var pdlAdresse3: String,
        var pdlAdresse4: String,
        var pdlId: String,
        var pdlNomRue: String?,
        var pdlNumRue: String,
        var pdlPays: String,
        var pdlCodePostal: String,
        var pdlVille: String,
        var contratDateCreation: String?,
        var contratNom: String?,
        var contratPuissanceSous: String?,
        var contratTypeEnergie: String?,
        var s2PartenaireRefCivilite: String?,
        var s2PartenaireRefPrenom: String?,
        var s2PartenaireRefNom: String?,
        var s3CoPartenaireRefPrenom: String?,
        var s3CoPartenaireRefNom: String?
    )
}
