// Stand-in for the consent and tagging SDK's IABPurpose (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. An IAB purpose.
package com.zentatix.lib.consent.models.json.iab;

public class IABPurpose extends TCCategory {
    private Integer id;

    @Override
    public int getCategoryType() {
        return 0;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
