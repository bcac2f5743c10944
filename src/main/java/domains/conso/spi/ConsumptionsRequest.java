package domains.conso.spi;

/**
 * Declares no methods; any class can implement it without writing extra code.
 */
public interface ConsumptionsRequest {
}
