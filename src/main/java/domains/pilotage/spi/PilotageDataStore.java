package domains.pilotage.spi;

/**
 * No methods are declared; any class can implement it as is.
 */
public interface PilotageDataStore {
}
