/*
 * Twelve entries pair an int key with an Android string resource id, read through getKey,
 * getValueResId from BaseEnumInterface, and getEntries; keys rise strictly in declaration order.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco33 implements BaseEnumInterface {
    /**
     * Week entries use their number of weeks, 1 to 6, as key and month entries use four per month,
     * so TROIS_MOIS is 3 × 4 = 12 and 7 is never a key.
     */
    JAMAIS(0, R.string.TRANSCO_33_JAMAIS),
    UNE_SEMAINE(1, R.string.TRANSCO_33_1SEMAINE),
    DEUX_SEMAINES(2, R.string.TRANSCO_33_2SEMAINES),
    TROIS_SEMAINES(3, R.string.TRANSCO_33_3SEMAINES),
    QUATRE_SEMAINES(4, R.string.TRANSCO_33_4SEMAINES),
    CINQ_SEMAINES(5, R.string.TRANSCO_33_5SEMAINES),
    SIX_SEMAINES(6, R.string.TRANSCO_33_6SEMAINES),
    /**
     * From here keys no longer equal ordinals: DEUX_MOIS has ordinal 7 but key 8, so find an entry
     * by comparing getKey(), not by indexing getEntries().
     */
    DEUX_MOIS(8, R.string.TRANSCO_33_2MOIS),
    TROIS_MOIS(12, R.string.TRANSCO_33_3MOIS),
    QUATRE_MOIS(16, R.string.TRANSCO_33_4MOIS),
    CINQ_MOIS(20, R.string.TRANSCO_33_5MOIS),
    SIX_MOIS(24, R.string.TRANSCO_33_6MOIS);

    public static EnumEntries<Transco33> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco33> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco33[]{
                    JAMAIS,
                    UNE_SEMAINE,
                    DEUX_SEMAINES,
                    TROIS_SEMAINES,
                    QUATRE_SEMAINES,
                    CINQ_SEMAINES,
                    SIX_SEMAINES,
                    DEUX_MOIS,
                    TROIS_MOIS,
                    QUATRE_MOIS,
                    CINQ_MOIS,
                    SIX_MOIS
            }
    );
    private final int key;
    private final int valueResId;

    Transco33(int key, @StringRes int valueResId) {
        this.key = key;
        this.valueResId = valueResId;
    }

    public final int getKey() {
        return key;
    }

    @Override
    public int getValueResId() {
        return valueResId;
    }
}
