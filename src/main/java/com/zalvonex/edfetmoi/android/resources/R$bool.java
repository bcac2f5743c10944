/*
 * Two int identifiers with the 0x7f05 prefix; they are ints, not booleans, so neither compiles as
 * an if condition.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$bool {
    public static int isSmallTablet                             = 0x7f050002;
    public static int isTablet                                  = 0x7f050003;
}
