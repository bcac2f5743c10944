/*
 * Maps consent categories to key strings and optional short codes, with case-insensitive lookups
 * from either string back to an entry.
 */
package com.zalvonex.edfetmoi.domain.data.consent

enum class ConsentType(
    val key: String,
    val code: String?
) {

    LINKY_DAILY("LINKY_QUOTIDIEN", "LQ"),

    LINKY_LOAD_CURVE("LINKY_COURBE_DE_CHARGE", "LCDC"),

    DETAILLE_DQ_ET_CDC_ZEN_FLEX("DETAILLE_DQ_ET_CDC_ZEN_FLEX", null),

    CANAL_FACTU_ELEC("CANAL_FACTU_ELEC", "CFE"),

    GAZPAR_DAILY("GAZPAR_QUOTIDIEN", "GQ"),

    BUSINESS_OPERATION("OPTIN_COM_EMAIL", null),

    NEW_BUSINESS_OPERATION("OPTIN_COM_EDF_EMAIL", null),

    ALRT_MSS("ALRT_MSS", null),

    CLUB_FID_OM("CLUB_FID_OM", null),

    OPTIN_MISTRAL_CONTACT_ACC("OPTIN_MISTRAL_CONTACT_ACC", null),

    OPTIN_MISTRAL_CONTACT_OPP("OPTIN_MISTRAL_CONTACT_OPP", null),

    OPTOUT_MISTRAL_TECH_ACC("OPTOUT_MISTRAL_TECH_ACC", null),

    OPTOUT_MISTRAL_TECH_OPP("OPTOUT_MISTRAL_TECH_OPP", null),

    BONIFICATION("BONIF", null),

    CHALLENGE_CONSO("CHALLENGE_CONSO", null),

    DENY("DENY", null),

    NONE("NONE", null);

    companion object {
        /**
         * Matches the key, not the entry name: "optin_com_email" yields BUSINESS_OPERATION, and no
         * match gives null.
         */
        fun findByName(key: String): ConsentType? {
            return values().find { it.key.equals(key, true) }
        }
        fun findByCode(code: String): ConsentType? {
            // A null code never equals a non-null argument, so only the four entries with codes,
            // such as "lq" for LINKY_DAILY, can be returned.
            return values().find { it.code.equals(code, true) }
        }
    }
}
