package services.utils;

/**
 * The app's texts, found by their resource name.
 */
public interface Strings {

    /**
     * The text of the given name; the name itself when there is none.
     */
    String resolve(String id);

    /**
     * The text of the given name with its placeholders filled; the name itself when there is none.
     */
    String resolveFormatted(String id, Object... args);

    /**
     * The text of the given name, under the name the view models call; the same as [resolve].
     */
    default String getString(String id) {
        return resolve(id);
    }
}
