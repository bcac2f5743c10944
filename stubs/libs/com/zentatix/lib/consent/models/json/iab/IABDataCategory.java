// Stand-in for the consent and tagging SDK's IABDataCategory (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. An IAB data category.
package com.zentatix.lib.consent.models.json.iab;

public class IABDataCategory extends TCCategory {
    private Integer id;

    @Override
    public int getCategoryType() {
        return 5;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
