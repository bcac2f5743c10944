package domains.conso.spi;

/**
 * No methods are declared; any class can implement it as is.
 */
public interface ElecForecastConsumptionsRequest {
}
