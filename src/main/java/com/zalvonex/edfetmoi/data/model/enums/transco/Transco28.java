/*
 * A single constant pairing the key "AutreEnergie" with an Android string resource id, so
 * getEntries returns a one-element list; getKey and getValueResId, the latter from
 * BaseEnumInterface, read its two fields.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco28 implements BaseEnumInterface {
    AUTRE_ENERGIE("AutreEnergie", R.string.TRANSCO_28_AUTRE_ENERGIE);

    public static EnumEntries<Transco28> getEntries() {
        return ENTRIES;
    }

    /**
     * Adding a constant also needs an entry in this array, or getEntries keeps returning one item.
     */
    private static final EnumEntries<Transco28> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco28[]{
                    AUTRE_ENERGIE
            }
    );
    private final String key;
    private final int valueResId;

    Transco28(String key, @StringRes int valueResId) {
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
