package services.authentication.sso.spi;

/**
 * Declares no members; implementations define their whole API.
 */
public interface PlateformSpecificTokenRepository {
}
