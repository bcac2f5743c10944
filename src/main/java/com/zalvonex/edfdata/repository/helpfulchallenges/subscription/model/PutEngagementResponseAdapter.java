package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Custom adapter for the PUT Engagement response.
 * A JSON Array becomes the content of a RawEngagement, anything else yields an empty RawEngagement.
 */

public final class PutEngagementResponseAdapter implements JsonDeserializer<RawEngagement> {

    @Override
    public RawEngagement deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Objects, primitives and JSON null all yield a RawEngagement with both fields null rather
        // than failing.
        if (json instanceof JsonArray) {
            RawEngagement rawEngagement;
            // A fresh Gson reads the array as plain lists and maps. Reading it as a RawEngagement
            // would pass back through this adapter, which the class names, and never end.
            Gson gson = new Gson();

            // The array is kept as the content; it carries no errors
            rawEngagement = new RawEngagement(gson.fromJson(json, Object.class), null);

            return rawEngagement;
        } else {
            return new RawEngagement(null, null);
        }
    }
}
