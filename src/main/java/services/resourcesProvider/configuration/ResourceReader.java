/*
 * Contract for reading resources, which declares no members.
 */
package services.resourcesProvider.configuration;

public interface ResourceReader {
}
