/*
 * Two forecast strategies, passed through ElecForecastConsumptionsRepository to
 * ElecForecastConsumptionsRequest along with the fluid and the period.
 */
package domains.conso.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ForecastConsumptionStrategy {
    ESTIMATION_FOR_FULL_PERIOD,
    ESTIMATION_AFTER_REAL;

    public static EnumEntries<ForecastConsumptionStrategy> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
