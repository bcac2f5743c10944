/*
 * Contract for batching utilities, which declares no members.
 */
package services.tracking;

public interface BatchUtils {
}
