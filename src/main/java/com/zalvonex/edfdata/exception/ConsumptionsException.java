/*
 * Checked exception family for consumption loading; NoData is the one concrete case shown.
 */
package com.zalvonex.edfdata.exception;

public abstract class ConsumptionsException extends Exception {

    public static final class NoData extends ConsumptionsException {

    }
}
