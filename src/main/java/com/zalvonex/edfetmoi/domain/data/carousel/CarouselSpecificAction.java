/*
 * Ten carousel actions, some in pairs such as IOT_NO_IOT and IOT_HAS_IOT or the two BI_ENERGY
 * availability entries; allValues returns them in declaration order in a new array.
 */
package com.zalvonex.edfetmoi.domain.data.carousel;

public enum CarouselSpecificAction {
    HOMEPAGE_CHOICE,
    ENERGY_DONATION,
    GOAL_EDITION,
    GOAL_FOLLOW_UP,
    DEBIT,
    VOICE_ASSISTANT,
    IOT_NO_IOT,
    IOT_HAS_IOT,
    BI_ENERGY_ELECTRICITY_AVAILABLE,
    BI_ENERGY_GAS_AVAILABLE;

    public static CarouselSpecificAction[] allValues() {
        return new CarouselSpecificAction[]{HOMEPAGE_CHOICE, ENERGY_DONATION, GOAL_EDITION, GOAL_FOLLOW_UP, DEBIT, VOICE_ASSISTANT, IOT_NO_IOT, IOT_HAS_IOT, BI_ENERGY_ELECTRICITY_AVAILABLE, BI_ENERGY_GAS_AVAILABLE};
    }
}
