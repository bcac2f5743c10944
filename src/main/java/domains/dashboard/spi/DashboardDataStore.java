package domains.dashboard.spi;

/**
 * No methods are declared; implementers owe nothing beyond the type.
 */
public interface DashboardDataStore {
}
