/*
 * Four string keys paired with Android string resource ids, read through getKey, getValueResId
 * from BaseEnumInterface, and getEntries in declaration order.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco30 implements BaseEnumInterface {
    /**
     * The first two keys contain spaces around a colon and accented letters written as Unicode
     * escapes, so a lookup must compare the whole string exactly; valueOf accepts only constant
     * names such as PAC.
     */
    ELECTRIQUE("Electrique : R\u00e9chauffeur Electrique", R.string.TRANSCO_30_ELECTRIQUE),
    PAC("PAC : Pompe \u00e0 Chaleur", R.string.TRANSCO_30_PAC),
    AUTRE("Autre", R.string.TRANSCO_30_AUTRE),
    AUCUN("Aucun", R.string.TRANSCO_30_AUCUN);

    public static EnumEntries<Transco30> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco30> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco30[]{
                    ELECTRIQUE,
                    PAC,
                    AUTRE,
                    AUCUN
            }
    );
    private final String key;
    private final int valueResId;

    Transco30(String key, @StringRes int valueResId) {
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
