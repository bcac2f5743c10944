/*
 * Wraps the ResourceReader given at construction, and no other state.
 */
package services.resourcesProvider.configuration;

public final class JsonResourceReader {
	public final ResourceReader reader;

	public JsonResourceReader(ResourceReader reader) {
		this.reader = reader;
	}
}
