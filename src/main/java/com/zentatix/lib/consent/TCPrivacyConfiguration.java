package com.zentatix.lib.consent;

import android.content.Context;

import com.zentatix.lib.core.TCConfigurationFile;
import com.zentatix.lib.core.TCEventManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Privacy configuration file that decides whether a downloaded version needs a
 * configuration-changed event.
 */
public class TCPrivacyConfiguration extends TCConfigurationFile {
    public TCPrivacyConfiguration(int tagContainer, int profileId, String fileNameForOffline, Context context) {
        // Uses "information/version" as the version key and no online file name.
        this(tagContainer, profileId, fileNameForOffline, "information/version", null, context);
    }

    public TCPrivacyConfiguration(int tagContainer, int profileId, String fileNameForOffline, String versionKey, String fileNameForOnline, Context context) {
        super(tagContainer, profileId, fileNameForOffline, versionKey, fileNameForOnline, context);
    }

    public static boolean testIfTrue(String boolString) {
        // Comparison is case-insensitive and uses Locale.ROOT, so the result does not depend on
        // the device locale. "YES", "True" and "1" give true. A null argument throws.
        String s = boolString.toLowerCase(Locale.ROOT);
        return s.equals("true") || s.equals("yes") || s.equals("1");
    }

    /**
     * Get the list of categories and subcategories
     * @param json_dict : JSON dictionary to check
     * @return : list of category ids
     * @throws JSONException : JSON exceptions
     */
    public ArrayList<Integer> categoryList(JSONObject json_dict) throws JSONException {
        // Only one level of subcategories is read. A category without "ID" throws JSONException.
        ArrayList<Integer> _ids = new ArrayList<>();

        if (json_dict.has("categories"))
        {
            JSONArray categories = json_dict.getJSONArray("categories");

            for (int i = 0; i < categories.length(); i++) {

                JSONObject category_obj = categories.getJSONObject(i);
                _ids.add(category_obj.getInt("ID"));

                if (category_obj.has("subcategories"))
                {
                    JSONArray subcategories = category_obj.getJSONArray("subcategories");

                    for (int j = 0; j < subcategories.length(); j++) {

                        JSONObject subcategory_obj = subcategories.getJSONObject(j);
                        _ids.add(subcategory_obj.getInt("ID"));
                    }
                }
            }
        }

        return _ids;
    }

    /**
     * Check if there is changes of categories/subcategories between 2 JSON files
     * @param old_json : old JSON content
     * @param new_json : new JSON content
     * @return : true if different, false if not
     */

    public Boolean compareCategories(String old_json, String new_json) {

        try {
            JSONObject json_old = new JSONObject(old_json);
            Collection<Integer> _ids_old = categoryList(json_old);

            JSONObject json_new = new JSONObject(new_json);
            Collection<Integer> _ids_new = categoryList(json_new);

            // The number has changed
            Boolean _different = _ids_old.size() != _ids_new.size();

            // IDs are different
            _ids_old.removeAll(_ids_new);
            // Order is ignored. For example, [1,2] against [2,1] is unchanged, while [1,2] against
            // [1,3] has equal sizes but leaves [2], so it returns true.
            if (_different || _ids_old.size()>0)
                return true;

        } catch (JSONException e) {
            // Unparseable JSON or a missing ID counts as a change.
            return true;
        }

        return false;
    }

    /**
     * Specific parsing for the reset save stored in the JSON file
     * @param content : JSON content
     * @return : true if we need to reset, else false
     */

    public boolean resetSave(String content) {

        String value;

        try {

            JSONObject jsonDict = new JSONObject(content);
            JSONObject val = jsonDict.getJSONObject("information");
            value = val.getString("resetSave");

            if (value!=null)
                return testIfTrue(value);

        } catch (JSONException e) {

            // A missing "information" or "resetSave" key, or invalid JSON, means no reset.
            return false;
        }

        return false;
    }

    /**
     * Specific parsing for the significant changes stored in the JSON file
     * @param content : JSON content
     * @return : true if we need to make changes
     */
    public boolean significantUpdate(String content) {

        String value;

        try {

            JSONObject json_dict = new JSONObject(content);
            JSONObject val = json_dict.getJSONObject("information");
            value = val.getString("significantChanges");

            return testIfTrue(value);

        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Check if we need to make specific changes for this file
     * @param offline_content : the old offline content
     * @param online_content : the new downloaded content
     * @return : true if content has changed, otherwise return false
     */
    @Override
    public boolean specificUpdate(String offline_content, String online_content) {
        // Both flags are computed before the comparison so they can be passed along with the
        // event.
        boolean reset_save = resetSave(online_content);
        boolean significant_changes = significantUpdate(online_content);

        if ((!compareCategories(offline_content, online_content)) && !reset_save && !significant_changes)
        {
            return false;
        }


        // The event fires only when categories differ or either flag is true.
        TCEventManager.getInstance().callOnConfigurationChanged(offlineName, reset_save, significant_changes);

        return true;
    }
}
