/*
 * Turns a dotted amount string into one without its last dot-separated part, treating earlier dots
 * as plain separators to remove.
 */
package com.zalvonex.edfetmoi.domain.usecase.tradeagreement;

import java.util.Collection;

import kotlin.text.StringsKt;

public final class GetHarmonizedAmountUseCase {
    public GetHarmonizedAmountUseCase() {
    }

    // Drops the part after the last dot and joins the remaining parts without separator
    public final String invoke(String amount) {
        if (amount != null) {
            Collection collection = StringsKt.split(amount, new String[]{"."}, false, 0);
            int i = 0;
            Object[] array = collection.toArray(new String[0]);
            String[] strArr = (String[]) array;
            // Example: "1.234.56" splits into three parts and the loop joins the first two, giving
            // "1234"; "12." gives "12". With no dot the single part fails this test and the input
            // comes back unchanged.
            if (strArr.length > 1) {
                StringBuilder sb = new StringBuilder();
                int length = strArr.length - 1;
                while (i < length) {
                    sb.append(strArr[i]);
                    i++;
                }
                return sb.toString();
            }
            return amount;
        }
        // Null input gives null, not an empty string.
        return null;
    }
}
