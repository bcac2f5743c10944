package services.data.cms;

import app.cash.sqldelight.Transacter;

/**
 * Extending Transacter lets calls from all four query groups share one transaction.
 */
public interface CmsDatabase extends Transacter {

    EnablerQueries enablerQueries();

    RedirectUrlQueries redirectUrlQueries();

    WebServiceUrlQueries webServiceUrlQueries();

    ContactQueries contactQueries();
}
