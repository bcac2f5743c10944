// Stand-in for the consent and tagging SDK's IABFeature (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. An IAB feature.
package com.zentatix.lib.consent.models.json.iab;

public class IABFeature extends TCCategory {
    private Integer id;

    @Override
    public int getCategoryType() {
        return 2;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
