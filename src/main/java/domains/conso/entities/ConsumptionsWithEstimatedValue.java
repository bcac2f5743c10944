/*
 * Three ways estimated values can be included in requested consumptions, passed as the last
 * argument of ConsumptionsRequest.getElecConsumptions.
 */
package domains.conso.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsumptionsWithEstimatedValue {
    NO_ESTIMATED,
    ALL_ESTIMATED,
    SURROUNDING_ESTIMATED;

    public static EnumEntries<ConsumptionsWithEstimatedValue> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
