// Stand-in for the consent and tagging SDK's TCServerSide (com.zentatix.lib.serverside), written from this app's
// calls; not the SDK's code. Takes events, adds the user's properties and keeps
// them in memory in order (nothing is sent over the network).
package com.zentatix.lib.serverside;

import android.content.Context;

import com.zentatix.lib.consent.TCConsent;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCUser;
import com.zentatix.lib.serverside.events.base.TCEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TCServerSide {
    private final int siteID;
    private final String sourceKey;
    private final Context appContext;
    private final List<JSONObject> sentEvents = Collections.synchronizedList(new ArrayList<JSONObject>());

    public TCServerSide(int siteID, String sourceKey, Context context) {
        this.siteID = siteID;
        this.sourceKey = sourceKey;
        this.appContext = context == null ? null : context.getApplicationContext();
        TCConsent.getInstance().attachContext(appContext);
    }

    /**
     * Keeps the event (with the user's properties and the visitor id) when it is valid and
     * server-side tracking is allowed by the consent; otherwise logs why it was dropped.
     */
    public void execute(TCEvent event) {
        if (event == null || !event.verifyEvent()) {
            TCLogger.getInstance().logMessage("TCServerSide: invalid event dropped", 5);
            return;
        }
        if (!TCConsent.getInstance().isServerSideEnabled()) {
            TCLogger.getInstance().logMessage("TCServerSide: event " + event.name + " held back, no consent", 4);
            return;
        }
        JSONObject json = event.getJsonObject();
        try {
            JSONObject user = new JSONObject();
            user.put("anonymous_id", TCUser.getInstance().anonymous_id);
            for (Map.Entry<String, String> e : TCUser.getInstance().getAdditionalProperties().entrySet()) {
                user.put(e.getKey(), e.getValue());
            }
            json.put("user", user);
            json.put("tc_site_id", siteID);
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("TCServerSide: " + e, 6);
        }
        sentEvents.add(json);
        TCLogger.getInstance().logMessage("TCServerSide: event " + json, 3);
    }

    /** The events taken so far, oldest first. */
    public List<JSONObject> getSentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }
}
