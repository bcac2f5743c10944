/*
 * Builds YearlySimilarHomeComparison objects from a JSON array of yearly comparisons. parseList
 * reads the array and passes each element to parseComparison, which copies the text fields through
 * optString and the number maps through parseIntMap, so that absent keys stay null instead of
 * taking defaults. A JSON error is logged with Timber rather than thrown.
 */
package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.zalvonex.edfetmoi.data.model.edelia.SimilarHomeComparison;
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reads the yearly comparisons with similar homes (electricity or gas): a JSON array of years,
 * each with its months, the site's and the similar homes' energies, the percentages and the dates
 * from which the comparison changed (the same keys as the newer request's raw model).
 */
public class GetSimilarHomeYearlyComparisonParser {

    public static ArrayList<YearlySimilarHomeComparison> parseList(String json) {
        // Stays null when the text is not a JSON array; an element that is not an object ends the
        // loop and the comparisons read so far are returned.
        ArrayList<YearlySimilarHomeComparison> list = null;
        try {
            final JSONArray jsonArray = new JSONArray(json);
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(parseComparison(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
        }
        return list;
    }

    /** The gas comparisons come in the same form. */
    public static ArrayList<YearlySimilarHomeComparison> parseYearlyComparisons(String json) {
        return parseList(json);
    }

    /** Missing keys stay null. */
    public static YearlySimilarHomeComparison parseComparison(JSONObject object) {
        YearlySimilarHomeComparison comparison = new YearlySimilarHomeComparison();
        comparison.year = optString(object, "year");
        comparison.beginMonth = optString(object, "beginMonth");
        comparison.endMonth = optString(object, "endMonth");
        JSONObject energies = object.optJSONObject("energies");
        // Without an energies object the comparison keeps no energies at all; with one, a missing
        // or null site stays unset and similarHomes is null when that object is absent.
        if (energies != null) {
            SimilarHomeComparison similarHomeComparison = new SimilarHomeComparison();
            if (energies.has("site") && !energies.isNull("site")) {
                similarHomeComparison.setSite(energies.optInt("site"));
            }
            similarHomeComparison.setSimilarHomes(parseIntMap(energies.optJSONObject("similarHomes")));
            comparison.energies = similarHomeComparison;
        }
        comparison.percentComparison = parseIntMap(object.optJSONObject("percentComparison"));
        comparison.changeComparisonFirstMonthContractDate = optString(object, "changeComparisonFirstMonthContractDate");
        comparison.changeComparisonFirstMonthProfileDate = optString(object, "changeComparisonFirstMonthProfileDate");
        return comparison;
    }

    private static String optString(JSONObject object, String key) {
        // Gives null for a missing key or a JSON null, where optString alone would give an empty
        // string or the text "null"; a number such as 2023 comes back as "2023".
        return object.has(key) && !object.isNull(key) ? object.optString(key) : null;
    }

    private static Map<String, Integer> parseIntMap(JSONObject object) {
        if (object == null) {
            return null;
        }
        Map<String, Integer> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Null values are skipped; optInt gives 0 for text it cannot read and truncates
            // decimals, so 12.9 is stored as 12.
            if (!object.isNull(key)) {
                map.put(key, object.optInt(key));
            }
        }
        return map;
    }
}
