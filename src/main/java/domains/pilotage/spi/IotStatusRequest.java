package domains.pilotage.spi;

/**
 * Declares no methods, so implementers provide nothing beyond the type.
 */
public interface IotStatusRequest {
}
