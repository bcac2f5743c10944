// Stand-in for the consent and tagging SDK's TCPrivacyCallbacks (com.zentatix.lib.consent), written from this app's
// calls; not the SDK's code. What the app hears about consent changes.
package com.zentatix.lib.consent;

import java.util.Map;

public interface TCPrivacyCallbacks {
    void consentUpdated(Map<?, ?> consentValues);

    void consentOutdated();

    void consentCategoryChanged();

    void significantChangesInPrivacy();
}
