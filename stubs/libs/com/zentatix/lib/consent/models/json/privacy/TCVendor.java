// Stand-in for the consent and tagging SDK's TCVendor (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. A partner shown in the vendor list, with its policy
// links, its consent switch and whether its details are open.
package com.zentatix.lib.consent.models.json.privacy;

import com.zentatix.lib.consent.models.ui.TCSettingsViewElement;

import java.util.List;

public abstract class TCVendor extends TCSettingsViewElement {

    /** A policy link in one language. */
    public static class IABVendorPolicyURL {
        public String langId;
        public String privacy;
        public String legIntClaim;
    }

    protected Integer id;
    protected String name;
    protected String policyUrl;
    protected String disclosuresDomains;
    protected String deviceStorageDisclosureUrl;
    protected List<IABVendorPolicyURL> urls;
    private transient boolean detailsShown = false;
    private transient boolean consentSwitchChecked = false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public List<IABVendorPolicyURL> getUrls() {
        return urls;
    }

    public boolean isCustomVendor() {
        return this instanceof TCCustomVendor;
    }

    public boolean isDetailsShown() {
        return detailsShown;
    }

    public void setDetailsShown(boolean shown) {
        detailsShown = shown;
    }

    public boolean isConsentSwitchChecked() {
        return consentSwitchChecked;
    }

    public void setConsentSwitchChecked(boolean checked) {
        consentSwitchChecked = checked;
    }
}
