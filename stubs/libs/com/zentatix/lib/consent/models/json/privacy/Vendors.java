// Stand-in for the consent and tagging SDK's Vendors (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. Wording of the vendor screens.
package com.zentatix.lib.consent.models.json.privacy;

public class Vendors {
    private String title = "Partenaires";
    private String dropDownButton;
    private String deviceStorageTitle = "Stockage sur l'appareil :";
    private String deviceStorageCookies = "cookies";
    private String deviceStorageOther = "autres moyens";
    private String deviceStorageCookieLifetime = "Dur\u00e9e de vie des cookies :";
    private String domainsDef = "Domaines";
    private String privacyPolicyText = "Politique de confidentialit\u00e9";
    private String legIntClaimTitle = "Int\u00e9r\u00eat l\u00e9gitime";

    public String getTitle() {
        return title;
    }

    public String getDropDownButton() {
        return dropDownButton;
    }

    public String getDeviceStorageTitle() {
        return deviceStorageTitle;
    }

    public String getDeviceStorageCookies() {
        return deviceStorageCookies;
    }

    public String getDeviceStorageOther() {
        return deviceStorageOther;
    }

    public String getDeviceStorageCookieLifetime() {
        return deviceStorageCookieLifetime;
    }

    public String getDomainsDef() {
        return domainsDef;
    }

    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    public String getLegIntClaimTitle() {
        return legIntClaimTitle;
    }
}
