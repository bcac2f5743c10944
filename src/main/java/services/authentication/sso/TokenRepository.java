/*
 * Declares an interface with no methods for implementers to provide.
 */
package services.authentication.sso;

public interface TokenRepository {

}
