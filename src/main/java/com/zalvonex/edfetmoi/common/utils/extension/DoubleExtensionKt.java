/*
 * Rounds a double to a fixed number of decimal places by way of BigDecimal.
 */
package com.zalvonex.edfetmoi.common.utils.extension;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DoubleExtensionKt {

  public static final double roundToDecimals(double receiver, int decimalCount) {
    boolean isValidCount;
    if (decimalCount >= 0) {
      isValidCount = true;
    } else {
      isValidCount = false;
    }

    // A negative decimalCount throws IllegalArgumentException before any rounding.
    if (!isValidCount) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    } else {
      // valueOf goes through Double.toString, so 2.345 at 2 places gives 2.35; HALF_UP rounds ties
      // away from zero, so -2.345 gives -2.35.
      return BigDecimal.valueOf(receiver).setScale(decimalCount, RoundingMode.HALF_UP).doubleValue();
    }
  }
}
