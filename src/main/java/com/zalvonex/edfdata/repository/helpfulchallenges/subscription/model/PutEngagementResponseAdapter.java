package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Custom adapter for the PUT Engagement response.
 * A JSON Array is deserialized into a RawEngagement, anything else yields an empty RawEngagement.
 */

public final class PutEngagementResponseAdapter implements JsonDeserializer<RawEngagement> {

    @Override
    public RawEngagement deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Objects, primitives and JSON null all yield a RawEngagement with both fields null rather
        // than failing.
        if (json instanceof JsonArray) {
            RawEngagement rawEngagement;
            // A fresh Gson does not pass back through this adapter, so the call cannot recurse,
            // but adapters registered elsewhere are not applied.
            Gson gson = new Gson();

            // Trying to deserialize rawEngagement object
            rawEngagement = gson.fromJson(json, new TypeToken<RawEngagement>() {
            }.getType());

            return rawEngagement;
        } else {
            return new RawEngagement(null, null);
        }
    }
}
