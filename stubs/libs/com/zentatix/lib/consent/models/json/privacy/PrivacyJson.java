// Stand-in for the consent and tagging SDK's PrivacyJson (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. The content of privacy.json, read with Gson.
package com.zentatix.lib.consent.models.json.privacy;

import java.util.ArrayList;
import java.util.List;

public class PrivacyJson {
    private List<TCCustomCategory> categories;
    private List<TCCustomVendor> customVendors;
    private Texts texts;
    private Customisation customisation;

    /** The categories, each subcategory linked to its parent. */
    public List<TCCustomCategory> getCategories() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        for (TCCustomCategory cat : categories) {
            if (cat.getSubcategories() != null) {
                for (TCCustomCategory sub : cat.getSubcategories()) {
                    sub.setParentCategory(cat);
                }
            }
        }
        return categories;
    }

    public List<TCCustomVendor> getCustomVendors() {
        return customVendors;
    }

    public Texts getTexts() {
        if (texts == null) {
            texts = new Texts();
        }
        return texts;
    }

    public Customisation getCustomisation() {
        return customisation;
    }
}
