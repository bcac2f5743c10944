package domains.dashboard.spi;

/**
 * No methods are declared here, so any class can implement it.
 */
public interface DashboardRequest {
}
