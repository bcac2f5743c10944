/*
 * Declares an empty consumption follow-up datastore interface with no methods.
 */
package domains.conso.spi;

public interface SuiviConsoDataStore {
}
