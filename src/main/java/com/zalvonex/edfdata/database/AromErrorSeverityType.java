/*
 * Declares the severity levels ERROR, INFO and WARNING as plain constants.
 */
package com.zalvonex.edfdata.database;

public enum AromErrorSeverityType {
    ERROR,
    INFO,
    WARNING
}
