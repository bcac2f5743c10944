/*
 * Declares an empty CMS datastore interface, with no methods to implement.
 */
package domains.cms.spi;

public interface CmsDatastore {
}
