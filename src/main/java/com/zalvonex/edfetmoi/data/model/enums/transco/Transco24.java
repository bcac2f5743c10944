/*
 * Five string keys paired with Android string resource ids, exposed through getKey, getValueResId
 * from BaseEnumInterface, and getEntries in declaration order.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco24 implements BaseEnumInterface {
    /**
     * Most keys differ from their constant names, so lookups must match getKey() exactly; for
     * example "dernierEtageSousTerrasse" selects LF_TERRASSE, and only RDC has a key equal to its
     * name.
     */
    LF_COMBLES_AMENAGES("dernierEtageComblesAmenages", R.string.TRANSCO_24_LF_COMBLES_AMENAGES),
    LF_COMBLES_NON_AMENAGES("dernierEtageSousComblesNonAmenages", R.string.TRANSCO_24_LF_COMBLES_NON_AMENAGES),
    LF_TERRASSE("dernierEtageSousTerrasse", R.string.TRANSCO_24_LF_TERRASSE),
    INTERMEDIAIRE("Intermediaire", R.string.TRANSCO_24_INTERMEDIAIRE),
    RDC("RDC", R.string.TRANSCO_24_RDC);

    public static EnumEntries<Transco24> getEntries() {
        return ENTRIES;
    }

    /**
     * New constants must be appended to this array as well, or getEntries omits them.
     */
    private static final EnumEntries<Transco24> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco24[]{
                    LF_COMBLES_AMENAGES,
                    LF_COMBLES_NON_AMENAGES,
                    LF_TERRASSE,
                    INTERMEDIAIRE,
                    RDC
            }
    );
    private final String key;
    private final int valueResId;

    Transco24(String key, @StringRes int valueResId) {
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
