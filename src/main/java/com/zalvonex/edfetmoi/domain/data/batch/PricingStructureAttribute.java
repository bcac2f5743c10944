/*
 * Five pricing structure attributes; allValues returns them in a new array in declaration order.
 */
package com.zalvonex.edfetmoi.domain.data.batch;

public enum PricingStructureAttribute {
    NORTH,
    SOUTH,
    PACA,
    WEST,
    TEMPO;

    public static PricingStructureAttribute[] allValues() {
        return new PricingStructureAttribute[]{NORTH, SOUTH, PACA, WEST, TEMPO};
    }
}
