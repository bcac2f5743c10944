/*
 * Enumerates three levels, each pairing a text key with an Android string resource id; getKey
 * returns the key, and getValueResId, required by BaseEnumInterface, gives the string resource for
 * that level.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco;

import com.zalvonex.edfetmoi.core.R;
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface;

/**
 * Type Transco25
 *
 */

public enum Transco25 implements BaseEnumInterface {
    NORMAL("Normal", R.string.TRANSCO_25_NORMAL),
    PEU("Peu", R.string.TRANSCO_25_PEU),
    FORT("Fort", R.string.profile_windows_3);

    public final String key;
    public final int valueResId;

    Transco25(final String key, final int valueResId) {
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
