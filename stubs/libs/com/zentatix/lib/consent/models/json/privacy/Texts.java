// Stand-in for the consent and tagging SDK's Texts (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. The wording blocks of privacy.json.
package com.zentatix.lib.consent.models.json.privacy;

public class Texts {
    private String title = "Param\u00e8tres de confidentialit\u00e9";
    private String description = "";
    private Generic generic = new Generic();
    private Vendors vendors = new Vendors();
    private Others others = new Others();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Generic getGeneric() {
        return generic == null ? new Generic() : generic;
    }

    public Vendors getVendors() {
        return vendors == null ? new Vendors() : vendors;
    }

    public Others getOthers() {
        return others == null ? new Others() : others;
    }
}
