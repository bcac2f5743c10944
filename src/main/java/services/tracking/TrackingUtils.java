/*
 * Declares an interface with no methods for implementers to provide.
 */
package services.tracking;

public interface TrackingUtils {

}
