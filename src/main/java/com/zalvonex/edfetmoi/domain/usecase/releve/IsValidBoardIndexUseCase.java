/*
 * Accepts a meter index only if it is non-null, exactly lengthMax characters long, made only of
 * digits, and not zero as a number.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve;

import kotlin.text.Regex;

public final class IsValidBoardIndexUseCase {
    public final boolean isValid(String index, Integer lengthMax) {
        if (index != null) {
            int length = index.length();
            if (lengthMax == null || length != lengthMax.intValue() || !new Regex("^[0-9]+$").matches(index)) {
                return false;
            }
            // Leading zeros pass the digit check, so with lengthMax 3 the string "007" is valid
            // while "000" is rejected here.
            if (Integer.parseInt(index) == 0) {
                return false;
            }
            return true;
        }
        return false;
    }
}
