// Stand-in for the consent and tagging SDK's VendorDisclosures (com.zentatix.lib.consent.models.json.iab), written from this app's
// calls; not the SDK's code. What a vendor stores on the device.
package com.zentatix.lib.consent.models.json.iab;

import java.util.ArrayList;
import java.util.List;

public class VendorDisclosures {

    public static class Disclosure {
        public String identifier;
        public String type;
        public Long maxAgeSeconds;
        public String domain;
    }

    private List<Disclosure> disclosures = new ArrayList<>();

    /** One line per item: "identifier (type, domain, max age s)". */
    public String getDisclosuresFormatted() {
        StringBuilder b = new StringBuilder();
        if (disclosures != null) {
            for (Disclosure d : disclosures) {
                b.append("\u2022 ").append(d.identifier == null ? "" : d.identifier).append(" (")
                        .append(d.type == null ? "" : d.type);
                if (d.domain != null) {
                    b.append(", ").append(d.domain);
                }
                if (d.maxAgeSeconds != null) {
                    b.append(", ").append(d.maxAgeSeconds).append(" s");
                }
                b.append(")\n");
            }
        }
        return b.toString();
    }
}
