/*
 * Implements the CMS datastore contract over the CmsDatabase handed in at construction, with no
 * other state.
 */
package services.data.aem.common;

import domains.cms.spi.CmsDatastore;

import services.data.aem.CmsDatabase;

public final class CmsDatastoreImpl implements CmsDatastore {
	public final CmsDatabase database;

	public CmsDatastoreImpl(CmsDatabase database) {
		this.database = database;
	}
}
