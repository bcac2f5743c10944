// Stand-in for the consent and tagging SDK's TCSettingsViewElement (com.zentatix.lib.consent.models.ui), written from this app's
// calls; not the SDK's code. One row of the privacy center's lists.
package com.zentatix.lib.consent.models.ui;

public abstract class TCSettingsViewElement {
    /** 0 label, 1 consent, 2 header, 3 vendor, 4 drop-down, 5 disclosures. */
    public abstract int getViewType();
}
