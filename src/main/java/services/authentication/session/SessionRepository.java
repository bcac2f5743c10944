/*
 * Marker interface with no methods; AndroidSessionRepository implements it.
 */
package services.authentication.session;

public interface SessionRepository {
}
