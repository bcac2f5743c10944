package domains.conso.spi;

/**
 * Declares no members; implementers provide nothing beyond the type itself.
 */
public interface ElecAutoProductionRepository {
}
