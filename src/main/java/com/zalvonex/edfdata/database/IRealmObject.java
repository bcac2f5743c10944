/*
 * Contract for objects that report a fixed identifier prefix string.
 */
package com.zalvonex.edfdata.database;

public interface IRealmObject {
    String getIdentifierPrefix();
}
