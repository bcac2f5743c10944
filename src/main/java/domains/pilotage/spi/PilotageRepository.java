package domains.pilotage.spi;

/**
 * Declares no members, so implementing classes need no extra code.
 */
public interface PilotageRepository {
}
