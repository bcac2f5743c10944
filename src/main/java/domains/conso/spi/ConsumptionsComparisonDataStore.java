package domains.conso.spi;

/**
 * Declares no methods; an implementing class needs to provide nothing more.
 */
public interface ConsumptionsComparisonDataStore {
}
