/*
 * Static helpers: one builds a DelegateLastClassLoader, which looks for classes in dexPath before
 * it asks the given parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLoader(String dexPath, ClassLoader classLoader) {
        return new dalvik.system.DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void doNothing() {
    }
}
