/*
 * Declares three state constants with no fields or behavior.
 */
package com.zalvonex.edfdata.database;

public enum EtatValue {
    OUVERTE,
    NON_COMMENCEE,
    FERMEE
}
