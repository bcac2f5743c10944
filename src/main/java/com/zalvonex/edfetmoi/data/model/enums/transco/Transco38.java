/*
 * Twenty-two string keys paired with Android string resource ids, read through getKey,
 * getValueResId from BaseEnumInterface, and getEntries in declaration order, which runs
 * alphabetically by constant name and ends with AUTRES.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Manufacturers list.
 */
public enum Transco38 implements BaseEnumInterface {
    BMW("BMW", R.string.TRANSCO_38_BMW),
    BOLLORE("BOLLORE", R.string.TRANSCO_38_BOLLORE),
    BYD("BYD", R.string.TRANSCO_38_BYD),
    CITROEN("CITROEN", R.string.TRANSCO_38_CITROEN),
    FIAT("FIAT", R.string.TRANSCO_38_FIAT),
    FORD("FORD", R.string.TRANSCO_38_FORD),
    KIA("KIA", R.string.TRANSCO_38_KIA),
    LUMENEO("LUMENEO", R.string.TRANSCO_38_LUMENEO),
    MERCEDES("MERCEDES", R.string.TRANSCO_38_MERCEDES),
    MIA("MIA", R.string.TRANSCO_38_MIA),
    /**
     * This key has a space where the constant name has an underscore, so valueOf(key) throws
     * IllegalArgumentException; match on getKey() instead.
     */
    MICRO_VETT("MICRO VETT", R.string.TRANSCO_38_MICRO_VETT),
    /**
     * This is one of two mixed-case keys, with AUTRES, so a case-sensitive comparison against an
     * upper-cased input misses it.
     */
    MITSUBISHI("Mitsubishi", R.string.TRANSCO_38_MITSUBISHI),
    NISSAN("NISSAN", R.string.TRANSCO_38_NISSAN),
    PEUGEOT("PEUGEOT", R.string.TRANSCO_38_PEUGEOT),
    RENAULT("RENAULT", R.string.TRANSCO_38_RENAULT),
    SMART("SMART", R.string.TRANSCO_38_SMART),
    TAZZARI("TAZZARI", R.string.TRANSCO_38_TAZZARI),
    TESLA("TESLA", R.string.TRANSCO_38_TESLA),
    THINK("THINK", R.string.TRANSCO_38_THINK),
    VOLKSWAGEN("VOLKSWAGEN", R.string.TRANSCO_38_VOLKSWAGEN),
    VOLVO("VOLVO", R.string.TRANSCO_38_VOLVO),
    /**
     * AUTRES reuses the shared common_others string, so editing that string also changes its other
     * uses.
     */
    AUTRES("Autres", R.string.common_others);

    /**
     * Each new constant must also be listed here, at the same position as its declaration, so
     * getEntries and values() agree.
     */
    private static final EnumEntries<Transco38> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco38[]{
                    BMW,
                    BOLLORE,
                    BYD,
                    CITROEN,
                    FIAT,
                    FORD,
                    KIA,
                    LUMENEO,
                    MERCEDES,
                    MIA,
                    MICRO_VETT,
                    MITSUBISHI,
                    NISSAN,
                    PEUGEOT,
                    RENAULT,
                    SMART,
                    TAZZARI,
                    TESLA,
                    THINK,
                    VOLKSWAGEN,
                    VOLVO,
                    AUTRES
            }
    );

    public static EnumEntries<Transco38> getEntries() {
        return ENTRIES;
    }
    private final String key;
    private final int valueResId;
    Transco38(String key, @StringRes int valueResId) {
        this.key = key;
        this.valueResId = valueResId;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public int getValueResId() {
        return valueResId;
    }
}
