// Stand-in for the consent and tagging SDK's TCCustomVendor (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. A partner declared in privacy.json.
package com.zentatix.lib.consent.models.json.privacy;

public class TCCustomVendor extends TCVendor {
    private String isMandatory;

    public boolean isMandatory() {
        return isMandatory != null && ("1".equals(isMandatory) || "true".equalsIgnoreCase(isMandatory));
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
