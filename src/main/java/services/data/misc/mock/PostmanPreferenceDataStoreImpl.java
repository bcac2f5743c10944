/*
 * Implements the Postman preference datastore contract over the MiscDatabase given at
 * construction, with no other state.
 */
package services.data.misc.mock;

import services.data.misc.MiscDatabase;
import services.mock.spi.PostmanPreferenceDatastore;

public final class PostmanPreferenceDataStoreImpl implements PostmanPreferenceDatastore {
	public final MiscDatabase database;

	public PostmanPreferenceDataStoreImpl(MiscDatabase database) {
		this.database = database;
	}
}
