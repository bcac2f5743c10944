package domains.conso.spi;

/**
 * No members are declared, so implementers owe no methods at all.
 */
public interface ConsumptionsComparisonRepository {
}
