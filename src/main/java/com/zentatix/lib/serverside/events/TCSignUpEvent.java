/*
 * Sign-up event whose constructor sets the name sign_up and whose JSON adds method when present.
 */
package com.zentatix.lib.serverside.events;

import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.serverside.events.base.TCEvent;

import org.json.JSONObject;

import unnamed.MiscUtils;

public class TCSignUpEvent extends TCEvent {
    public String method;

    @Override
    public JSONObject getJsonObject() {
        JSONObject obj = super.getJsonObject();
        try {
            // Skip the key unless testString accepts method, so an absent value adds nothing.
            if (testString(this.method)) {
                obj.put("method", this.method);
            }
        } catch (Exception e) {
            TCLogger instance = TCLogger.getInstance();
            MiscUtils.appendMessageAndLog(e, new StringBuilder("TCSignUpEvent: Error putting information in JSON Object: "), instance, 6);
        }
        return obj;
    }

    @Override
    public boolean verifyEvent() {
        return true;
    }

    public TCSignUpEvent() {
        this.name = "sign_up";
    }
}
