/*
 * Identifies carousel banners by the string codes the CMS uses; fromCode and its alias fromId turn
 * a code back into a type.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

enum class BannerType(val code: String) {
    HOME_PAGE("RG_FIL_ACTU_ACCUEIL"),
    ENERGY_OFFERS("RG_DON_ENERGIE"),
    ENERGY_OFFERS_ABBE_PIERRE("RG_DON_ENERGIE_ABBE_PIERRE"),
    DEBIT("RG_INCITATION_PA_SITECP"),
    /**
     * Codes must match character for character, including the dotted suffix on these two entries.
     */
    CONSO_GOAL_NO_GOAL("RG_OBJECTIF_CONSO_1_9.4"),
    CONSO_GOAL_FOLLOW_UP("RG_OBJECTIF_CONSO_2_9.4"),
    QUIZZ("RG_QUIZZ"),
    VOICE_ASSISTANT("RG_ASSIST_VOCAL_ANDROID"),
    IOT_NO_IOT("RG_OBJET_CO_1"),
    IOT_HAS_IOT("RG_OBJET_CO_2"),
    BI_ENERGY_ELECTRICITY_AVAILABLE("RG_INCITATION_ELEC"),
    BI_ENERGY_GAS_AVAILABLE("RG_INCITATION_GAZ");

    /** The banner's id in the CMS carousel: its code. */
    val id: String
        get() = code

    companion object {

        /** The type of a CMS banner's id (its code), as [fromCode]. */
        fun fromId(id: String?): BannerType? = fromCode(id)

        /**
         * Compares with ==, which is case-sensitive and accepts null, so a null code or "rg_quizz"
         * returns null.
         */
        fun fromCode(code: String?): BannerType? {
            for (type in values()) {
                if (type.code == code) {
                    return type
                }
            }
            return null
        }

    }
}
