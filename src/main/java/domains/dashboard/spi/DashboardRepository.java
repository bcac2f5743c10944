package domains.dashboard.spi;

/**
 * Declares no members, so implementing classes provide no extra code.
 */
public interface DashboardRepository {
}
