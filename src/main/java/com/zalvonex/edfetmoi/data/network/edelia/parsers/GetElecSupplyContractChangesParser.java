/*
 * Turns JSON text into ElecSupplyContractChanges objects, copying date, type, previousValue and
 * nextValue as strings; parseList hands each array element to parseChange.
 */
package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.zalvonex.edfetmoi.data.model.edelia.ElecSupplyContractChanges;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class GetElecSupplyContractChangesParser {

    public static ArrayList<ElecSupplyContractChanges> parseList(String jsonChanges) {
        // Stays null only when the text is not a JSON array; an element that is not an object
        // stops the loop after the list exists, so the items before it are returned.
        ArrayList<ElecSupplyContractChanges> fileList = null;
        try {
            final JSONArray jsonArray = new JSONArray(jsonChanges);
            fileList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each element is turned back into text and parsed again by parseChange.
                fileList.add(parseChange(jsonObject.toString()));
            }
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
        }
        return fileList;
    }

    public static ElecSupplyContractChanges parseChange(String jsonChanges) {
        ElecSupplyContractChanges changes = new ElecSupplyContractChanges();
        try {
            final JSONObject jsonObject = new JSONObject(jsonChanges);
            // A missing field becomes an empty string; text that is not a JSON object yields an
            // object on which no setter was called.
            changes.setDate(jsonObject.optString("date", ""));
            changes.setType(jsonObject.optString("type", ""));
            changes.setPreviousValue(jsonObject.optString("previousValue", ""));
            changes.setNextValue(jsonObject.optString("nextValue", ""));
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
        }
        return changes;
    }
}
