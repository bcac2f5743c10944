// Stand-in for the consent and tagging SDK's TCEvent (com.zentatix.lib.serverside.events.base), written from this app's
// calls; not the SDK's code. A named event with free properties, turned into JSON.
package com.zentatix.lib.serverside.events.base;

import com.zentatix.lib.core.TCLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class TCEvent {
    public String name;
    public HashMap<String, Object> additionalProperties = new HashMap<>();

    public void addAdditionalProperty(String key, Object value) {
        if (key != null) {
            additionalProperties.put(key, value);
        }
    }

    public void removeAdditionalProperty(String key) {
        additionalProperties.remove(key);
    }

    public HashMap<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    protected boolean testString(String value) {
        return value != null && !value.isEmpty();
    }

    /** The event name and every property. */
    public JSONObject getJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            if (testString(name)) {
                obj.put("event_name", name);
            }
            for (Map.Entry<String, Object> e : additionalProperties.entrySet()) {
                obj.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue());
            }
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("TCEvent: Error putting information in JSON Object: " + e, 6);
        }
        return obj;
    }

    /** Whether the event holds what it needs to be sent. */
    public boolean verifyEvent() {
        return testString(name);
    }

    @Override
    public String toString() {
        return getJsonObject().toString();
    }
}
