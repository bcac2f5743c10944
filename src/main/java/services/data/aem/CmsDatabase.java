/*
 * SQLDelight database of the cached CMS content, with one query group per kind of content;
 * transactions come from Transacter.
 */
package services.data.aem;

import app.cash.sqldelight.Transacter;

public interface CmsDatabase extends Transacter {
	ContactQueries getContactQueries();

	DashboardQueries getDashboardQueries();

	EnablerQueries getEnablerQueries();

	RedirectUrlQueries getRedirectUrlQueries();

	WebServiceUrlQueries getWebServiceUrlQueries();

	PilotageQueries getPilotageQueries();
}
