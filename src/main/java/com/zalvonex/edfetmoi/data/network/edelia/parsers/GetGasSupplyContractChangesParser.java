package com.zalvonex.edfetmoi.data.network.edelia.parsers;

import com.zalvonex.edfetmoi.data.model.edelia.GasSupplyContractChanges;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reads the gas supply contract changes, in the form of the electricity ones
 * (GetElecSupplyContractChangesParser).
 */
public class GetGasSupplyContractChangesParser {

    /**
     * Returns null if the input is not a JSON array. If an element is not an object, the list
     * parsed so far is returned. Missing fields become "".
     */
    public static ArrayList<GasSupplyContractChanges> parseContractChanges(String json) {
        ArrayList<GasSupplyContractChanges> list = null;
        try {
            final JSONArray jsonArray = new JSONArray(json);
            list = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                GasSupplyContractChanges changes = new GasSupplyContractChanges();
                changes.setDate(jsonObject.optString("date", ""));
                changes.setType(jsonObject.optString("type", ""));
                changes.setPreviousValue(jsonObject.optString("previousValue", ""));
                changes.setNextValue(jsonObject.optString("nextValue", ""));
                list.add(changes);
            }
        } catch (JSONException exception) {
            Timber.e(exception, "StackTrace : ");
        }
        return list;
    }
}
