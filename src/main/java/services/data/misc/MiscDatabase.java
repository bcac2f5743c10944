/*
 * SQLDelight database whose only query group is for Postman preferences.
 */
package services.data.misc;

import app.cash.sqldelight.Transacter;

public interface MiscDatabase extends Transacter {
	PostmanPreferenceQueries getPostmanPreferenceQueries();
}
