/*
 * Five entries pair a double key with an Android string resource id; keys fall from 1.0 to 0.0 in
 * steps of 0.25 in declaration order and are read through getKey, getValueResId from
 * BaseEnumInterface, and getEntries.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco42 implements BaseEnumInterface {
    /**
     * Each key is a multiple of 0.25 and so exactly representable in binary, which lets == match
     * these literals; a value reached by arithmetic on inexact decimals may differ slightly and
     * miss.
     */
    V1(1.0, R.string.TRANSCO_42_1),
    V075(0.75, R.string.TRANSCO_42_075),
    V05(0.5, R.string.TRANSCO_42_05),
    V025(0.25, R.string.TRANSCO_42_025),
    V0(0.0, R.string.TRANSCO_42_0);

    public static EnumEntries<Transco42> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco42> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco42[]{
                    V1,
                    V075,
                    V05,
                    V025,
                    V0
            }
    );
    private final double key;
    private final int valueResId;

    Transco42(double key, @StringRes int valueResId) {
        this.key = key;
        this.valueResId = valueResId;
    }

    public final double getKey() {
        return key;
    }

    @Override
    public int getValueResId() {
        return valueResId;
    }
}
