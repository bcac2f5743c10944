// Stand-in for the consent and tagging SDK's TCHeaderElement (com.zentatix.lib.consent.models.ui), written from this app's
// calls; not the SDK's code. A section title row.
package com.zentatix.lib.consent.models.ui;

public class TCHeaderElement extends TCSettingsViewElement {
    private final String name;

    public TCHeaderElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
