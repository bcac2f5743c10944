/*
 * Declares an empty pilotage request interface with no methods to implement.
 */
package domains.pilotage.spi;

public interface PilotageRequest {
}
