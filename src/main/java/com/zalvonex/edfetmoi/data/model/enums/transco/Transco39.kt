/*
 * Links each vehicle model of the profile questionnaire to its key, its label resource and its
 * brand. The companion looks entries up in two ways: by key, with an exact match, or by the label
 * the user sees, resolved through a Context. Label lookups compare against strings in the current
 * locale, so a label must be given exactly as the resources render it. getAllModelFromBrand fills
 * the model list once a brand is picked, and getTranscoFromLibelle turns the chosen label back
 * into its entry.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import android.content.Context
import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The electric vehicle models of the profile questionnaire, each under its brand (Transco38); the
 * brand "others" holds the vehicle categories for a model that is not listed.
 */
enum class Transco39(
    val key: String,
    @StringRes override val valueResId: Int,
    val brand: Transco38
) : BaseEnumInterface {
    /**
     * Declaration order is the order in which getAllModelFromBrand lists a brand's models, so
     * moving an entry changes its place in that list.
     */
    I3("i3", R.string.TRANSCO_39_I3, Transco38.BMW),
    BLUECAR("Bluecar", R.string.TRANSCO_39_BLUECAR, Transco38.BOLLORE),
    E6("e6", R.string.TRANSCO_39_E6, Transco38.BYD),
    BERLINGO("Berlingo", R.string.TRANSCO_39_BERLINGO, Transco38.CITROEN),
    C_ZERO("C-Zero", R.string.TRANSCO_39_C_ZERO, Transco38.CITROEN),
    E_MEHARI("E-Mehari", R.string.TRANSCO_39_E_MEHARI, Transco38.CITROEN),
    DOBLO("Doblo", R.string.TRANSCO_39_DOBLO, Transco38.MICRO_VETT),
    FIORINO("Fiorino", R.string.TRANSCO_39_FIORINO, Transco38.MICRO_VETT),
    FOCUS("Focus", R.string.TRANSCO_39_FOCUS, Transco38.FORD),
    SOUL("Soul", R.string.TRANSCO_39_SOUL, Transco38.KIA),
    NEOMA("Neoma", R.string.TRANSCO_39_NEOMA, Transco38.LUMENEO),
    CLASSE_B("Classe B", R.string.TRANSCO_39_CLASSE_B, Transco38.MERCEDES),
    MIA("Mia", R.string.TRANSCO_39_MIA, Transco38.MIA),
    I_MIEV("i-MiEV", R.string.TRANSCO_39_I_MIEV, Transco38.MITSUBISHI),
    E_NV200("e-NV200", R.string.TRANSCO_39_E_NV200, Transco38.NISSAN),
    LEAF("Leaf", R.string.TRANSCO_39_LEAF, Transco38.NISSAN),
    LEAF24KWH("Leaf 24kWh", R.string.TRANSCO_39_LEAF24KWH, Transco38.NISSAN),
    LEAF30KWH("Leaf 30kWh", R.string.TRANSCO_39_LEAF30KWH, Transco38.NISSAN),
    PARTNER("Partner", R.string.TRANSCO_39_PARTNER, Transco38.PEUGEOT),
    ION("iOn", R.string.TRANSCO_39_ION, Transco38.PEUGEOT),
    KANGOO_ZE("Kangoo Z.E.", R.string.TRANSCO_39_KANGOO_ZE, Transco38.RENAULT),
    FLUENCE("Fluence", R.string.TRANSCO_39_FLUENCE, Transco38.RENAULT),
    KANGOO("Kangoo", R.string.TRANSCO_39_KANGOO, Transco38.RENAULT),
    ZOE("Zoe", R.string.TRANSCO_39_ZOE, Transco38.RENAULT),
    ZOE_Z_E_40("Zoe Z.E. 40", R.string.TRANSCO_39_ZOE_Z_E_40, Transco38.RENAULT),
    TWIZY_45("Twizy 45", R.string.TRANSCO_39_TWIZY_45, Transco38.RENAULT),
    TWIZY_80("Twizy 80", R.string.TRANSCO_39_TWIZY_80, Transco38.RENAULT),
    FORTWO("Fortwo", R.string.TRANSCO_39_FORTWO, Transco38.SMART),
    CITYSPORT("Citysport", R.string.TRANSCO_39_CITYSPORT, Transco38.TAZZARI),
    MODEL_S("Model S", R.string.TRANSCO_39_MODEL_S, Transco38.TESLA),
    MODEL_X("Model X", R.string.TRANSCO_39_MODEL_X, Transco38.TESLA),
    CITY("City", R.string.TRANSCO_39_CITY, Transco38.THINK),
    E_GOLFVII("e-Golf VII", R.string.TRANSCO_39_E_GOLFVII, Transco38.VOLKSWAGEN),
    UP("e-up!", R.string.TRANSCO_39_UP, Transco38.VOLKSWAGEN),
    C30("C30", R.string.TRANSCO_39_C30, Transco38.VOLVO),
    /**
     * These five entries sit under Transco38.AUTRES. Picking that brand's label therefore lists
     * vehicle categories rather than models.
     */
    MICRO_CITADINES("Micro-citadines", R.string.TRANSCO_39_MICRO_CITADINES, Transco38.AUTRES),
    CITADINES("Citadines", R.string.TRANSCO_39_CITADINES, Transco38.AUTRES),
    ROUTIERES("Routieres", R.string.TRANSCO_39_ROUTIERES, Transco38.AUTRES),
    UTILITAIRES("Utilitaires", R.string.TRANSCO_39_UTILITAIRES, Transco38.AUTRES),
    SUV_MONOSPACES("SUV-Monospaces", R.string.TRANSCO_39_SUV_MONOSPACES, Transco38.AUTRES);

    companion object : BaseEnum<Transco39>() {
        /**
         * Unlike Transco12, keys are matched case-sensitively: "Zoe" gives ZOE, but "zoe" or an
         * unknown key gives null.
         */
        override fun getEnum(key: String): Transco39? = values().firstOrNull { it.key == key }

        /** The labels of the models of the brand whose label is [brandLabel], in list order. */
        @JvmStatic
        fun getAllModelFromBrand(brandLabel: String, context: Context): List<String> {
            // The brand is found by its rendered label, and the first Transco38 entry whose string
            // equals brandLabel wins. A label that matches no brand returns an empty list, not
            // null, so callers can show an empty choice.
            val brand = Transco38.values().firstOrNull { context.getString(it.valueResId) == brandLabel }
                ?: return emptyList()
            // filter keeps declaration order. For example, the NISSAN label yields the labels of
            // E_NV200, LEAF, LEAF24KWH and LEAF30KWH, in that order.
            return values().filter { it.brand == brand }.map { context.getString(it.valueResId) }
        }

        /** The model whose label is [label]; null when none has it. */
        @JvmStatic
        fun getTranscoFromLibelle(label: String, context: Context): Transco39? =
            values().firstOrNull { context.getString(it.valueResId) == label }
    }
}
