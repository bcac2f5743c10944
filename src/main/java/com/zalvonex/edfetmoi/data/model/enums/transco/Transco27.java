/*
 * Six string keys, each starting with "Gaz", paired with Android string resource ids and exposed
 * through getKey, getValueResId from BaseEnumInterface, and getEntries in declaration order.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Transco27 implements BaseEnumInterface {
    /**
     * The key writes its accented é as a Unicode escape, so comparisons need that exact character;
     * "GazChaudiereBasseTemperature" with a plain e does not match.
     */
    BASSE_TEMPERATURE("GazChaudiereBasseTemp\u00e9rature", R.string.TRANSCO_27_BASSE_TEMPERATURE),
    HAUT_RENDEMENT("GazChaudiereHautRendement", R.string.TRANSCO_27_HAUT_RENDEMENT),
    STANDARD("GazChaudiereStandard", R.string.TRANSCO_27_STANDARD),
    ANCIENNE("GazChaudiereAncienne", R.string.TRANSCO_27_ANCIENNE),
    CONDENSATION("GazChaudiereCondensation", R.string.TRANSCO_27_CONDENSATION),
    /**
     * Unlike the other five keys, this one has no "Chaudiere" after "Gaz".
     */
    INCONNU("GazInconnu", R.string.TRANSCO_27_INCONNU);

    public static EnumEntries<Transco27> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<Transco27> ENTRIES = EnumEntriesKt.enumEntries(
            new Transco27[]{
                    BASSE_TEMPERATURE,
                    HAUT_RENDEMENT,
                    STANDARD,
                    ANCIENNE,
                    CONDENSATION,
                    INCONNU
            }
    );
    private final String key;
    private final int valueResId;

    Transco27(String key, @StringRes int valueResId) {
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
