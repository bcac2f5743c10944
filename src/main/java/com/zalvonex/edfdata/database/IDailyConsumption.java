/*
 * Empty marker interface that requires no members from implementing types.
 */
package com.zalvonex.edfdata.database;

public interface IDailyConsumption {
}
