package domains.conso.spi;

/**
 * Declares no methods, so implementing classes need no extra code.
 */
public interface ElecForecastConsumptionsRepository {
}
