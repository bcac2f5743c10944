/*
 * Implements the consumption-tracking datastore contract over the EdeliaDatabase given at
 * construction, with no other state.
 */
package services.data.edelia.conso;

import domains.conso.spi.SuiviConsoDataStore;

import services.data.edelia.EdeliaDatabase;

public final class SuiviConsoDataStoreImpl implements SuiviConsoDataStore {
	public final EdeliaDatabase database;

	public SuiviConsoDataStoreImpl(EdeliaDatabase database) {
		this.database = database;
	}
}
