// Stand-in for the consent and tagging SDK's IABSpecialPurpose (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. An IAB special purpose.
package com.zentatix.lib.consent.models.json.iab;

public class IABSpecialPurpose extends TCCategory {
    private Integer id;

    @Override
    public int getCategoryType() {
        return 1;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
