// Stand-in for the consent and tagging SDK's TCVendorDisclosuresViewElement (com.zentatix.lib.consent.models.ui), written from this app's
// calls; not the SDK's code. The storage disclosures row of a vendor.
package com.zentatix.lib.consent.models.ui;

import com.zentatix.lib.consent.models.json.iab.IABVendor;

public class TCVendorDisclosuresViewElement extends TCSettingsViewElement {
    private final IABVendor vendor;

    public TCVendorDisclosuresViewElement(IABVendor vendor) {
        this.vendor = vendor;
    }

    public IABVendor getVendor() {
        return vendor;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
