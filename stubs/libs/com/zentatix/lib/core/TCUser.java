// Stand-in for the consent and tagging SDK's TCUser (com.zentatix.lib.core), written from this app's
// calls; not the SDK's code. The visitor: an anonymous id and the properties the app
// attaches to the user.
package com.zentatix.lib.core;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TCUser {
    private static volatile TCUser INSTANCE;
    /** Anonymous visitor id, made once per process. */
    public String anonymous_id = UUID.randomUUID().toString();
    private final Map<String, String> additionalProperties = new HashMap<>();

    public static TCUser getInstance() {
        if (INSTANCE == null) {
            synchronized (TCUser.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCUser();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized void addAdditionalProperty(String key, String value) {
        if (key != null) {
            additionalProperties.put(key, value);
        }
    }

    public synchronized Map<String, String> getAdditionalProperties() {
        return new HashMap<>(additionalProperties);
    }
}
