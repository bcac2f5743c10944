/*
 * Lists the response statuses that tagging reports, each with the string sent as its value.
 */
package com.zalvonex.edfetmoi.common.tagging;

public enum DynatraceRespStatus {
    DYNATRACE_STATUS_OK("OK"),
    DYNATRACE_STATUS_KO("KO"),
    /**
     * The value is TIME_OUT with an underscore, unlike the constant name, so compare on value
     * rather than name().
     */
    DYNATRACE_STATUS_TIMEOUT("TIME_OUT"),
    DYNATRACE_STATUS_CANCELED("CANCELED"),
    DYNATRACE_STATUS_KO_MIRE("KO_MIRE");

    public final String value;

    private DynatraceRespStatus(String value) {
        this.value = value;
    }

    /**
     * Returns a new array in declaration order on each call.
     */
    public static DynatraceRespStatus[] all(){
        return new DynatraceRespStatus[]{ DYNATRACE_STATUS_OK, DYNATRACE_STATUS_KO,
                DYNATRACE_STATUS_TIMEOUT, DYNATRACE_STATUS_CANCELED, DYNATRACE_STATUS_KO_MIRE };
    }

    public String getValue() {
        return value;
    }
}
