/*
 * Precomputes the tracking maps for the contact screen once, at construction: one screen-value map
 * and four event-value maps. Each map is built from fixed strings by the default implementations
 * on CommonTrackingUtils. The maps are held in final fields, so every read returns the same
 * instance.
 */
package viewmodels.misc.contact;

import java.util.HashMap;

import services.tracking.CommonTrackingUtils;

public final class ContactTrackingValues {
    public final HashMap<String, String> contactValues;
    public final HashMap<String, String> emailValues;
    public final HashMap<String, String> facebookValues;
    public final HashMap<String, String> requestValues;
    public final CommonTrackingUtils utils;
    public final HashMap<String, String> twitterValues;

    public ContactTrackingValues(CommonTrackingUtils utils) {
        this.utils = utils;
        this.contactValues = CommonTrackingUtils.DefaultImpls.buildScreenValues(utils, "Contacts", null, 6);
        // The Facebook and Twitter events share their first two strings and differ only in the
        // label and target strings; the email and request events likewise share their first two
        // strings.
        this.facebookValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contacts_boutiques/Contacts", "Partage", "Bouton_partage_facebook", "Facebook", "Bouton", null, 96);
        this.twitterValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contacts_boutiques/Contacts", "Partage", "Bouton_partage_twitter", "Twitter", "Bouton", null, 96);
        this.emailValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contact", "Contact", "J ECRIS à SAMPLE APP", "Ecrire_a_SampleApp", "Bouton", null, 96);
        this.requestValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contact", "Contact", "Faire_une_demande_ok", "Faire_une_demande_ok", "Bouton", null, 96);
    }
}
