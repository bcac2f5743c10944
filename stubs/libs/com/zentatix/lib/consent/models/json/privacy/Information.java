// Stand-in for the consent and tagging SDK's Information (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. The header block of privacy.json.
package com.zentatix.lib.consent.models.json.privacy;

public class Information {
    private String version;
    private String resetSave;
    private String significantChanges;

    public String getVersion() {
        return version;
    }

    public String getResetSave() {
        return resetSave;
    }

    public String getSignificantChanges() {
        return significantChanges;
    }
}
