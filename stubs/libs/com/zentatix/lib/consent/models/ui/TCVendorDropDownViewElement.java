// Stand-in for the consent and tagging SDK's TCVendorDropDownViewElement (com.zentatix.lib.consent.models.ui), written from this app's
// calls; not the SDK's code. The details row shown under a vendor.
package com.zentatix.lib.consent.models.ui;

import com.zentatix.lib.consent.models.json.privacy.TCVendor;

public class TCVendorDropDownViewElement extends TCSettingsViewElement {
    public final TCVendor vendor;

    public TCVendorDropDownViewElement(TCVendor vendor) {
        this.vendor = vendor;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
