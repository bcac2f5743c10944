package com.zalvonex.edfetmoi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences {
    public static SharedPreferences getPreferences(Context context) {
        // The preferences file is named after the enum constant's name, not its value
        return context.getSharedPreferences(String.valueOf(Constants.PREF_NAME), Context.MODE_PRIVATE);
    }
}
