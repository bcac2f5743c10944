package domains.conso.spi;

/**
 * No methods are declared here, so any class can implement it.
 */
public interface ElecConsumptionsDataStore {
}
