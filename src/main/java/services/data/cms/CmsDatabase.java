/*
 * Describes a SQLDelight database that can run transactions through Transacter and gives access to
 * four groups of queries: enablers, redirect URLs, web service URLs and contacts. Its Schema
 * constant refers to the schema defined in CmsDatabaseImplKt, which a SQLDelight driver uses to
 * create or migrate the tables.
 */
package services.data.cms;

import app.cash.sqldelight.Transacter;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlSchema;
import kotlin.Unit;

public interface CmsDatabase extends Transacter {
    /**
     * The tables of the database, for its driver.
     */
    SqlSchema<QueryResult.Value<Unit>> Schema = services.data.cms.cms.CmsDatabaseImplKt.CMS_DATABASE_SCHEMA;


    EnablerQueries getEnablerQueries();

    RedirectUrlQueries getRedirectUrlQueries();

    WebServiceUrlQueries getWebServiceUrlQueries();

    ContactQueries getContactQueries();
}
