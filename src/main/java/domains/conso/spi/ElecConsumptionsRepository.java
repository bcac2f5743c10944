package domains.conso.spi;

/**
 * Declares no methods; implementing it requires no extra code.
 */
public interface ElecConsumptionsRepository {
}
