/*
 * Three string keys paired with Android string resource ids, read through getKey, getValueResId
 * from BaseEnumInterface, and getEntries in declaration order.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco41 implements BaseEnumInterface {
    /**
     * Each key equals its constant name, so Transco41.valueOf(key) and a getKey() search return
     * the same entry.
     */
    URBAN("URBAN", R.string.TRANSCO_41_URBAN),
    MIXED("MIXED", R.string.TRANSCO_41_MIXED),
    ROAD_HIGHWAY("ROAD_HIGHWAY", R.string.TRANSCO_41_ROAD_HIGHWAY);

    public static EnumEntries<Transco41> getEntries() {
        return ENTRIES;
    }

    /**
     * A new constant needs an entry here too, or getEntries omits it.
     */
    private static final EnumEntries<Transco41> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco41[]{
                    URBAN,
                    MIXED,
                    ROAD_HIGHWAY
            }
    );
    private final String key;
    private final int valueResId;

    Transco41(String key, @StringRes int valueResId) {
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
