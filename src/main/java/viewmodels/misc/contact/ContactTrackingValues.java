package viewmodels.misc.contact;

import java.util.HashMap;

import services.tracking.CommonTrackingUtils;

public final class ContactTrackingValues {
    public final HashMap contactValues;
    public final HashMap emailValues;
    public final HashMap facebookValues;
    public final HashMap requestValues;
    public final CommonTrackingUtils utils;
    public final HashMap twitterValues;

    /**
     * All five maps are built once from utils at construction.
     */
    public ContactTrackingValues(CommonTrackingUtils utils) {
        this.utils = utils;
        // The contact map is a screen map; the other four are event maps.
        this.contactValues = CommonTrackingUtils.DefaultImpls.buildScreenValues(utils, "Contacts", null, 6);
        // The Facebook and Twitter maps share a screen path and category and differ only in label
        // and network.
        this.facebookValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contacts_boutiques/Contacts", "Partage", "Bouton_partage_facebook", "Facebook", "Bouton", null, 96);
        this.twitterValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contacts_boutiques/Contacts", "Partage", "Bouton_partage_twitter", "Twitter", "Bouton", null, 96);
        this.emailValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contact", "Contact", "J ECRIS à SAMPLE APP", "Ecrire_a_SampleApp", "Bouton", null, 96);
        this.requestValues = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Contact", "Contact", "Faire_une_demande_ok", "Faire_une_demande_ok", "Bouton", null, 96);
    }
}
