/*
 * Step sizes, from days to years, used to group consumption series; the consumption requests and
 * repositories take one as stepUnit.
 */
package domains.conso.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsumptionStepUnit {
    DAYS,
    MONTHS,
    YEARS;

    public static EnumEntries<ConsumptionStepUnit> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
