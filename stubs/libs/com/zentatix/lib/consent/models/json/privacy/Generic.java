// Stand-in for the consent and tagging SDK's Generic (com.zentatix.lib.consent.models.json.privacy), written from this app's
// calls; not the SDK's code. Shared wording of the privacy center.
package com.zentatix.lib.consent.models.json.privacy;

public class Generic {
    private String detailButton = "D\u00e9tails";
    private String consentDef = "Consentement";
    private String purposeDef = "Finalit\u00e9s";
    private String specialPurposeDef = "Finalit\u00e9s sp\u00e9ciales";
    private String featureDef = "Fonctionnalit\u00e9s";
    private String specialFeatureDef = "Fonctionnalit\u00e9s sp\u00e9ciales";
    private String legIntPurposeDef = "Int\u00e9r\u00eat l\u00e9gitime";
    private String dataCategoriesDef = "Cat\u00e9gories de donn\u00e9es";
    private String month = "mois";
    private String day = "jours";
    private String hours = "heures";
    private String seconds = "secondes";
    private String saveButton = "Enregistrer";
    private String acceptAll = "Tout accepter";
    private String refuseAll = "Tout refuser";

    public String getDetailButton() {
        return detailButton;
    }

    public String getConsentDef() {
        return consentDef;
    }

    public String getPurposeDef() {
        return purposeDef;
    }

    public String getSpecialPurposeDef() {
        return specialPurposeDef;
    }

    public String getFeatureDef() {
        return featureDef;
    }

    public String getSpecialFeatureDef() {
        return specialFeatureDef;
    }

    public String getLegIntPurposeDef() {
        return legIntPurposeDef;
    }

    public String getDataCategoriesDef() {
        return dataCategoriesDef;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getHours() {
        return hours;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getSaveButton() {
        return saveButton;
    }

    public String getAcceptAll() {
        return acceptAll;
    }

    public String getRefuseAll() {
        return refuseAll;
    }
}
