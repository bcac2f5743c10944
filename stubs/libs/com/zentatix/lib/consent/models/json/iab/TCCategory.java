// Stand-in for the consent and tagging SDK's TCCategory (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. A purpose-like category (custom or IAB) with a name and
// description.
package com.zentatix.lib.consent.models.json.iab;

public abstract class TCCategory {
    protected String name;
    protected String description;

    /** 0 purpose, 1 special purpose, 2 feature, 3 special feature, 4 custom, 5 data category. */
    public abstract int getCategoryType();

    public abstract Integer getId();

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
