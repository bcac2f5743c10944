/*
 * Turns the consumption API's electricity index JSON into ElecIndexEdelia objects, from one object
 * or an array. Each JSON object goes to parse, which takes the date and type from
 * EdeliaIndexParsing.parseCommon and then copies each board label's value. A JSON error is logged
 * with Timber rather than thrown.
 */
package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reads the electricity indexes of the consumption API: a date, a type and the index value of each
 * board (indexesByLabel).
 */
public class ElecIndexEdeliaParser {

    public static ArrayList<ElecIndexEdelia> parseList(String json) {
        // Stays null when the text is not a JSON array; if a later element is not an object, the
        // loop stops and the indexes read so far are returned.
        ArrayList<ElecIndexEdelia> list = null;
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
    public static ElecIndexEdelia parseElecIndex(String json) {
        try {
            return parse(new JSONObject(json));
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
            return null;
        }
    }

    private static ElecIndexEdelia parse(JSONObject object) {
        ElecIndexEdelia index = new ElecIndexEdelia();
        EdeliaIndexParsing.parseCommon(object, index);
        JSONObject byLabel = object.optJSONObject("indexesByLabel");
        if (byLabel != null) {
            HashMap<String, Integer> indexes = new HashMap<>();
            Iterator<String> keys = byLabel.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // JSON null values are left out rather than stored as 0; optInt truncates a
                // decimal such as 1234.7 to 1234 and gives 0 for text it cannot read.
                if (!byLabel.isNull(key)) {
                    indexes.put(key, byLabel.optInt(key));
                }
            }
            index.setIndexesByLabel(indexes);
        }
        return index;
    }
}
