// Stand-in for the consent and tagging SDK's TCPrivacyUIManager (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. Loads privacy.json (the registered "privacy"
// configuration, else the asset), builds the rows of the purpose and vendor screens, keeps the
// user's pending choices and saves them through TCConsent.
package com.zentatix.lib.consent;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zentatix.lib.consent.models.json.iab.IABDataCategory;
import com.zentatix.lib.consent.models.json.iab.IABFeature;
import com.zentatix.lib.consent.models.json.iab.IABPurpose;
import com.zentatix.lib.consent.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.consent.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.consent.models.json.iab.IABVendor;
import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.consent.models.json.privacy.TCVendor;
import com.zentatix.lib.consent.models.ui.TCConsentElement;
import com.zentatix.lib.consent.models.ui.TCHeaderElement;
import com.zentatix.lib.consent.models.ui.TCSettingsViewElement;
import com.zentatix.lib.consent.models.ui.TCSimpleLabelElement;
import com.zentatix.lib.consent.models.ui.TCVendorDropDownViewElement;
import com.zentatix.lib.core.TCConfigurationFile;
import com.zentatix.lib.core.TCConfigurationFileFactory;
import com.zentatix.lib.core.TCLogger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCPrivacyUIManager {
    static final String CATEGORY_PREFIX = "PRIVACY_CAT_";
    static final String VENDOR_PREFIX = "PRIVACY_VEN_";

    Fragment mHomeFragment;
    TCPurposesFragment mManagePurposesFragment;
    TCVendorsFragment mManageVendorsFragment;

    private final Context context;
    private PrivacyJson privacyJson;
    private boolean loaded = false;
    private TCVendorsViewsListAdapter adapter;
    private final Map<String, String> pending = new HashMap<>();

    public TCPrivacyUIManager(Context context) {
        this.context = context == null ? null
                : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TCConsent.getInstance().attachContext(this.context);
        pending.putAll(TCConsent.getInstance().getConsent());
    }

    // region privacy json

    private String readPrivacyJson() {
        TCConfigurationFile file = TCConfigurationFileFactory.getInstance().getConfigurationFile("privacy");
        if (file != null) {
            return file.getFullJson();
        }
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open("privacy.json");
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("TCPrivacyUIManager: no privacy.json: " + e, 6);
            return null;
        }
    }

    /** The parsed privacy.json, or null when it is missing or invalid. */
    public PrivacyJson getPrivacyJson() {
        if (!loaded) {
            loaded = true;
            String json = readPrivacyJson();
            if (json != null) {
                try {
                    privacyJson = new Gson().fromJson(json, PrivacyJson.class);
                } catch (Exception e) {
                    TCLogger.getInstance().logMessage("TCPrivacyUIManager: invalid privacy.json: " + e, 6);
                    privacyJson = null;
                }
            }
        }
        return privacyJson;
    }

    // endregion

    // region purposes

    /** One element per category, with its subcategories, switched as saved (or by default). */
    public List<TCConsentElement> generateConsentElements() {
        List<TCConsentElement> elements = new ArrayList<>();
        PrivacyJson json = getPrivacyJson();
        if (json == null) {
            return elements;
        }
        for (TCCustomCategory cat : json.getCategories()) {
            TCConsentElement element = new TCConsentElement(cat, true);
            element.setExplicitlyConsented(pending.get(CATEGORY_PREFIX + cat.getId()));
            if (cat.getSubcategories() != null) {
                for (TCCustomCategory sub : cat.getSubcategories()) {
                    TCConsentElement subElement = new TCConsentElement(sub, true);
                    subElement.setExplicitlyConsented(pending.get(CATEGORY_PREFIX + sub.getId()));
                    element.addSubElement(subElement);
                }
            }
            elements.add(element);
        }
        return elements;
    }

    public void setCategoryConsentState(boolean consented, TCCategory category) {
        if (category != null && category.getId() != null) {
            pending.put(CATEGORY_PREFIX + category.getId(), consented ? "1" : "0");
        }
    }

    /** Sets every category and vendor to the same answer (mandatory ones stay given). */
    public void setAllConsentStates(boolean consented) {
        PrivacyJson json = getPrivacyJson();
        if (json == null) {
            return;
        }
        for (TCCustomCategory cat : json.getCategories()) {
            pending.put(CATEGORY_PREFIX + cat.getId(), consented || cat.isMandatory() ? "1" : "0");
            if (cat.getSubcategories() != null) {
                for (TCCustomCategory sub : cat.getSubcategories()) {
                    pending.put(CATEGORY_PREFIX + sub.getId(), consented || sub.isMandatory() ? "1" : "0");
                }
            }
        }
        if (json.getCustomVendors() != null) {
            for (TCCustomVendor v : json.getCustomVendors()) {
                pending.put(VENDOR_PREFIX + v.getId(), consented || v.isMandatory() ? "1" : "0");
            }
        }
    }

    /** Saves the pending choices (mandatory categories as given) through TCConsent. */
    public void saveConsent() {
        PrivacyJson json = getPrivacyJson();
        Map<String, String> values = new HashMap<>(pending);
        if (json != null) {
            for (TCCustomCategory cat : json.getCategories()) {
                String key = CATEGORY_PREFIX + cat.getId();
                if (cat.isMandatory()) {
                    values.put(key, "1");
                } else if (!values.containsKey(key)) {
                    values.put(key, TCConsent.getInstance().switchDefaultState ? "1" : "0");
                }
            }
        }
        TCConsent.getInstance().saveConsent(values);
    }

    // endregion

    // region vendors

    void registerAdapter(TCVendorsViewsListAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean vendorMatches(TCVendor vendor, TCCategory filter) {
        if (filter == null) {
            return true;
        }
        if (filter instanceof TCCustomCategory && vendor instanceof TCCustomVendor) {
            List<Integer> related = ((TCCustomCategory) filter).getRelated_vendors();
            return related != null && related.contains(vendor.getId());
        }
        if (vendor instanceof IABVendor) {
            return ((IABVendor) vendor).containsCategory(filter);
        }
        return false;
    }

    /** The rows of the vendor screen: a title, then each vendor of the category (or all). */
    public List<TCSettingsViewElement> generateVendorsViewElements(TCCategory filter) {
        List<TCSettingsViewElement> elements = new ArrayList<>();
        PrivacyJson json = getPrivacyJson();
        if (json == null) {
            return elements;
        }
        elements.add(new TCHeaderElement(json.getTexts().getVendors().getTitle()));
        if (filter != null && filter.getName() != null) {
            elements.add(new TCSimpleLabelElement(filter.getName(), 1));
        }
        if (json.getCustomVendors() != null) {
            for (TCCustomVendor vendor : json.getCustomVendors()) {
                if (vendorMatches(vendor, filter)) {
                    String saved = pending.get(VENDOR_PREFIX + vendor.getId());
                    vendor.setConsentSwitchChecked(saved == null ? TCConsent.getInstance().switchDefaultState
                            : "1".equals(saved));
                    vendor.setDetailsShown(false);
                    elements.add(vendor);
                }
            }
        }
        return elements;
    }

    public void setVendorConsentState(boolean consented, TCVendor vendor) {
        if (vendor != null) {
            vendor.setConsentSwitchChecked(consented);
            pending.put(VENDOR_PREFIX + vendor.getId(), consented ? "1" : "0");
        }
    }

    /** Opens the details row under the vendor at index. */
    public void showDropDown(TCVendor vendor, int index) {
        if (adapter == null || index < 0 || index >= adapter.elements.size()) {
            return;
        }
        adapter.elements.add(index + 1, new TCVendorDropDownViewElement(vendor));
        b(this, index + 1);
        c(this, index);
    }

    /** Closes the details row under the vendor at index. */
    public void hideDropDown(TCVendor vendor, int index) {
        if (adapter == null || index < 0 || index + 1 >= adapter.elements.size()) {
            return;
        }
        if (adapter.elements.get(index + 1) instanceof TCVendorDropDownViewElement) {
            adapter.elements.remove(index + 1);
            a(this, index + 1);
        }
        c(this, index);
    }

    public List<TCCustomCategory> getCustomCategoriesByVendor(TCCustomVendor vendor) {
        List<TCCustomCategory> result = new ArrayList<>();
        PrivacyJson json = getPrivacyJson();
        if (json == null || vendor == null) {
            return result;
        }
        for (TCCustomCategory cat : json.getCategories()) {
            if (cat.getRelated_vendors() != null && cat.getRelated_vendors().contains(vendor.getId())) {
                result.add(cat);
            }
            if (cat.getSubcategories() != null) {
                for (TCCustomCategory sub : cat.getSubcategories()) {
                    if (sub.getRelated_vendors() != null && sub.getRelated_vendors().contains(vendor.getId())) {
                        result.add(sub);
                    }
                }
            }
        }
        return result;
    }

    // The plain privacy.json carries no IAB lists, so IAB vendors have no categories to show.

    public List<IABPurpose> getPurposesByVendor(IABVendor vendor) {
        return new ArrayList<>();
    }

    public List<IABSpecialPurpose> getSpecialPurposesByVendor(IABVendor vendor) {
        return new ArrayList<>();
    }

    public List<IABFeature> getFeaturesByVendor(IABVendor vendor) {
        return new ArrayList<>();
    }

    public List<IABSpecialFeature> getSpecialFeatureByVendor(IABVendor vendor) {
        return new ArrayList<>();
    }

    public List<IABPurpose> getLegInterestsByVendor(IABVendor vendor) {
        return new ArrayList<>();
    }

    public List<IABDataCategory> getDataCategoriesByVendor(IABVendor vendor) {
        return new ArrayList<>();
    }

    /** The theme's accent colour, or a plain blue. */
    public int getSystemColorAccent(Context context) {
        TypedValue value = new TypedValue();
        if (context != null && context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            return value.data;
        }
        return Color.rgb(0, 91, 187);
    }

    // endregion

    // region list updates (also run through posted runnables)

    /** Row at index removed. */
    public static void a(TCPrivacyUIManager manager, int index) {
        if (manager.adapter != null) {
            manager.adapter.notifyItemRemoved(index);
        }
    }

    /** Row inserted at index. */
    public static void b(TCPrivacyUIManager manager, int index) {
        if (manager.adapter != null) {
            manager.adapter.notifyItemInserted(index);
        }
    }

    /** Row at index changed. */
    public static void c(TCPrivacyUIManager manager, int index) {
        if (manager.adapter != null) {
            manager.adapter.notifyItemChanged(index);
        }
    }

    /** Every row may have changed. */
    public static void d(TCPrivacyUIManager manager, int index) {
        if (manager.adapter != null) {
            manager.adapter.notifyDataSetChanged();
        }
    }

    // endregion
}
