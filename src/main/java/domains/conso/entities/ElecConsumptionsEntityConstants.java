/*
 * Holds shared constants for electricity consumption entities: the real quality and nature, the
 * empty nature and status, and two error flags.
 */
package domains.conso.entities;

public final class ElecConsumptionsEntityConstants {
    public static final double QUALITY_REAL = 1.0;

    public static final String NATURE_REAL = "REAL";

    public static final String NATURE_EMPTY = "EMPTY";

    public static final String STATUS_EMPTY = "EMPTY";

    public static final String BAD_INDEX_ERROR_FLAG = "BAD_INDEX_INFORMATION_OR_CONTRACT_CHANGE_MISSING";

    public static final String ABERRANT_CONSUMPTION_FLAG = "ABERRANT_CONSUMPTION";

    /**
     * The single instance; the private constructor below stops any other from being created.
     */
    public static final ElecConsumptionsEntityConstants INSTANCE = new ElecConsumptionsEntityConstants();

    private ElecConsumptionsEntityConstants() {}

}
