package domains.conso.spi;

/**
 * No members are declared, so implementers owe nothing beyond the type.
 */
public interface ElecForecastConsumptionsDataStore {
}
