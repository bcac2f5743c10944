package services.datastores.spi;

/**
 * Housekeeping of the newer stack's local stores.
 */
public interface CommonDatastoresUtils {

    /**
     * Empties the local stores' tables (in the background).
     */
    void clearAllDatastoresTables();

    /**
     * Empties the consumption-tracking store's tables only (in the background), as a contract switch needs.
     */
    void clearSuiviConsoTables();
}
