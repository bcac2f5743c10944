package services.datastores.spi;

/**
 * Housekeeping of the newer stack's local stores.
 */
public interface CommonDatastoresUtils {

    /**
     * Empties the local stores' tables (in the background).
     */
    void clearAllDatastoresTables();
}
