/*
 * Electricity or gas, the fluid a forecast is asked for; both forecast interfaces take one per
 * call.
 */
package domains.conso.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Domain type to distinguish fluids
public enum ForecastConsumptionsFluid {
    ELEC,
    GAS;

    public static EnumEntries<ForecastConsumptionsFluid> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
