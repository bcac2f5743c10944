// Stand-in for the consent and tagging SDK's TCConfigurationFileFactory (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code. Keeps the configuration files by name.
package com.zentatix.lib.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TCConfigurationFileFactory {
    private static volatile TCConfigurationFileFactory INSTANCE;
    private final Map<String, TCConfigurationFile> files = new ConcurrentHashMap<>();

    public static TCConfigurationFileFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (TCConfigurationFileFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCConfigurationFileFactory();
                }
            }
        }
        return INSTANCE;
    }

    public void addConfigurationFile(String name, TCConfigurationFile file) {
        if (name != null && file != null) {
            files.put(name, file);
        }
    }

    /** The file registered under the name, or null. */
    public TCConfigurationFile getConfigurationFile(String name) {
        return name == null ? null : files.get(name);
    }
}
