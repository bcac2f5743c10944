/*
 * Thirteen string keys paired with Android string resource ids; getKey returns the raw key,
 * getValueResId fulfils BaseEnumInterface, and getEntries returns the constants in declaration
 * order. Every key of Transco29 also appears here, sometimes under another constant name, such as
 * PLANCHER_RAY_ELEC here and PLANCHER_RAYONNANT_ELEC there, so convert between the two enums by
 * key.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco26 implements BaseEnumInterface {
    /**
     * This entry uses the shared common_none string rather than a TRANSCO_26 resource, so editing
     * that string changes it wherever else common_none is used.
     */
    AUCUN("Aucun", R.string.common_none),
    CONVECTEUR("Convecteur", R.string.TRANSCO_26_CONVECTEUR),
    PANNEAU_RAYONNANT("PanneauRayonnant", R.string.TRANSCO_26_PANNEAU_RAYONNANT),
    RADIATEUR_ELECTRIQUE("RadiateurElectrique", R.string.TRANSCO_26_RADIATEUR_ELECTRIQUE),
    PLANCHER_RAY_ELEC("PlancherRayonnantElec", R.string.TRANSCO_26_PLANCHER_RAY_ELEC),
    RADIATEUR_ACCUMULATION("RadiateurAccumulationtre", R.string.TRANSCO_26_RADIATEUR_ACCUMULATION),
    PLANCHER_CHAUFFANT_PAC("PlancherChauffantAvecPAC", R.string.TRANSCO_26_PLANCHER_CHAUFFANT_PAC),
    VCV_PAC("VCVAvecPAC", R.string.TRANSCO_26_VCV_PAC),
    /**
     * The é in this key is written as a Unicode escape, so a key match needs that exact accented
     * character, not a plain e.
     */
    CENTRALISE_AIR_PAC("Centralis\u00e9AirAvecPAC", R.string.TRANSCO_26_CENTRALISE_AIR_PAC),
    SPLIT_PAC("SplitAvecPAC", R.string.TRANSCO_26_SPLIT_PAC),
    SECHE_SERVIETTE("SecheServiette", R.string.TRANSCO_26_SECHE_SERVIETTE),
    PAC_HAUTE_TEMP("PacHauteTemperature", R.string.TRANSCO_26_PAC_HAUTE_TEMP),
    PAC_HYBRIDE("PacHybride", R.string.TRANSCO_26_PAC_HYBRIDE);

    public static EnumEntries<Transco26> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco26> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco26[]{
                    AUCUN,
                    CONVECTEUR,
                    PANNEAU_RAYONNANT,
                    RADIATEUR_ELECTRIQUE,
                    PLANCHER_RAY_ELEC,
                    RADIATEUR_ACCUMULATION,
                    PLANCHER_CHAUFFANT_PAC,
                    VCV_PAC,
                    CENTRALISE_AIR_PAC,
                    SPLIT_PAC,
                    SECHE_SERVIETTE,
                    PAC_HAUTE_TEMP,
                    PAC_HYBRIDE
            }
    );
    private final String key;
    private final int valueResId;

    Transco26(String key, @StringRes int valueResId) {
        this.key = key;
        this.valueResId = valueResId;
    }

    public final String getKey() {
        return key;
    }

    @Override
    public int getValueResId() {
        return valueResId;
    }
}
