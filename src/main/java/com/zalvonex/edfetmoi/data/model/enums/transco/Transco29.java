/*
 * Eleven string keys paired with Android string resource ids, read through getKey, getValueResId
 * from BaseEnumInterface, and getEntries in declaration order. Every key here also occurs in
 * Transco26, which adds "Aucun" and "PacHybride", so ordinals differ between the two: CONVECTEUR
 * is ordinal 0 here but 1 there, and conversion must go by key rather than by ordinal or name.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco29 implements BaseEnumInterface {
    CONVECTEUR("Convecteur", R.string.TRANSCO_29_CONVECTEUR),
    PANNEAU_RAYONNANT("PanneauRayonnant", R.string.TRANSCO_29_PANNEAU_RAYONNANT),
    RADIATEUR_ELECTRIQUE("RadiateurElectrique", R.string.TRANSCO_29_RADIATEUR_ELECTRIQUE),
    PLANCHER_RAYONNANT_ELEC("PlancherRayonnantElec", R.string.TRANSCO_29_PLANCHER_RAYONNANT_ELEC),
    RADIATEUR_ACCUMULATION("RadiateurAccumulationtre", R.string.TRANSCO_29_RADIATEUR_ACCUMULATION),
    PLANCHER_CHAUFFANT_PAC("PlancherChauffantAvecPAC", R.string.TRANSCO_29_PLANCHER_CHAUFFANT_PAC),
    VCV_PAC("VCVAvecPAC", R.string.TRANSCO_29_VCV_PAC),
    /**
     * Here the constant is CENTRALISE_PAC while Transco26 names the same key CENTRALISE_AIR_PAC;
     * the é is a Unicode escape and must match exactly.
     */
    CENTRALISE_PAC("Centralis\u00e9AirAvecPAC", R.string.TRANSCO_29_CENTRALISE_PAC),
    SPLIT_PAC("SplitAvecPAC", R.string.TRANSCO_29_SPLIT_PAC),
    SECHE_SERVIETTE("SecheServiette", R.string.TRANSCO_29_SECHE_SERVIETTE),
    /**
     * PAC_HT has the same key as PAC_HAUTE_TEMP in Transco26.
     */
    PAC_HT("PacHauteTemperature", R.string.TRANSCO_29_PAC_HT);

    public static EnumEntries<Transco29> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco29> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco29[]{
                    CONVECTEUR,
                    PANNEAU_RAYONNANT,
                    RADIATEUR_ELECTRIQUE,
                    PLANCHER_RAYONNANT_ELEC,
                    RADIATEUR_ACCUMULATION,
                    PLANCHER_CHAUFFANT_PAC,
                    VCV_PAC,
                    CENTRALISE_PAC,
                    SPLIT_PAC,
                    SECHE_SERVIETTE,
                    PAC_HT
            }
    );
    private final String key;
    private final int valueResId;

    Transco29(String key, @StringRes int valueResId) {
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
