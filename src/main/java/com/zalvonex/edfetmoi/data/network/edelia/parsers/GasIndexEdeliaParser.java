/*
 * Turns the consumption API's gas index JSON into GasIndexEdelia objects, from one object or an
 * array, with date and type from EdeliaIndexParsing.parseCommon and a single index value; a JSON
 * error is logged with Timber rather than thrown.
 */
package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reads the gas indexes of the consumption API: a date, a type and the index value.
 */
public class GasIndexEdeliaParser {

    public static ArrayList<GasIndexEdelia> parseGasIndexList(String json) {
        // Stays null when the text is not a JSON array; an element that is not an object ends the
        // loop and the list read so far is returned.
        ArrayList<GasIndexEdelia> list = null;
        try {
            final JSONArray jsonArray = new JSONArray(json);
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(parse(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
        }
        return list;
    }

    /** Returns null if the input is not a JSON object. */
    public static GasIndexEdelia parseGasIndex(String json) {
        try {
            return parse(new JSONObject(json));
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
            return null;
        }
    }

    private static GasIndexEdelia parse(JSONObject object) {
        GasIndexEdelia index = new GasIndexEdelia();
        EdeliaIndexParsing.parseCommon(object, index);
        // A missing or JSON null index leaves the value unset instead of 0.
        if (object.has("index") && !object.isNull("index")) {
            index.setIndex(object.optInt("index"));
        }
        return index;
    }
}
