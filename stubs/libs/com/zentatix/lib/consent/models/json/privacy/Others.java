// Stand-in for the consent and tagging SDK's Others (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. Other titles.
package com.zentatix.lib.consent.models.json.privacy;

public class Others {
    private String title_purpose = "Finalit\u00e9s";

    public String getTitle_purpose() {
        return title_purpose;
    }
}
