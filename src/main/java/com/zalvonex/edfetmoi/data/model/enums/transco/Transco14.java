/*
 * Maps two string keys to Android string resource ids, implementing BaseEnumInterface through
 * getValueResId; getEntries lists both in declaration order, and getKey returns the raw key.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco14 implements BaseEnumInterface {
    /**
     * Keys are mixed case, so Transco14.valueOf("Principale") throws; find an entry by comparing
     * getKey() instead.
     */
    PRINCIPALE("Principale", R.string.TRANSCO_14_PRINCIPALE),
    SECONDAIRE("Secondaire", R.string.TRANSCO_14_SECONDAIRE);

    public static EnumEntries<Transco14> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco14> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco14[]{
                    PRINCIPALE,
                    SECONDAIRE
            }
    );
    private final String key;
    private final int valueResId;

    Transco14(String key, @StringRes int valueResId) {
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
