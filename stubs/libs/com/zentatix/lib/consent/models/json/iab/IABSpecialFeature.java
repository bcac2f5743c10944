// Stand-in for the consent and tagging SDK's IABSpecialFeature (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. An IAB special feature.
package com.zentatix.lib.consent.models.json.iab;

public class IABSpecialFeature extends TCCategory {
    private Integer id;

    @Override
    public int getCategoryType() {
        return 3;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
