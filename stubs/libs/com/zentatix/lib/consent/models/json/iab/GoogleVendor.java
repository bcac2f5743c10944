// Stand-in for the consent and tagging SDK's GoogleVendor (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. A vendor from the Google list, with its domains.
package com.zentatix.lib.consent.models.json.iab;

import com.zentatix.lib.consent.models.json.privacy.TCVendor;

import java.util.List;

public class GoogleVendor extends TCVendor {
    private List<String> domains;

    public List<String> getDomains() {
        return domains;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
