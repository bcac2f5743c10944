package com.zalvonex.edfdata.repository.configuration.model


/*
 * A value of the CMS configuration list (CONF_* keys), looked up by its key.
 * The default value is used when the list has no value for the key.
 */
sealed class ConfigQuery constructor(val key: String, val default: Double) {

    /**
     * Every subclass except RemoteConfig returns its default here.
     */
    open val value: Double
        get() = this.default

    // Uses the remote value when present, otherwise the default of the wrapped query
    class RemoteConfig(private val remoteValue: Double?, configQuery: ConfigQuery) :
        ConfigQuery(configQuery.key, configQuery.default) {
        override val value: Double
            get() = remoteValue ?: default
    }

    /** Payment amount threshold, in euros. */
    class SeuilPaiementConfig : ConfigQuery("CONF_seuil_paiement", 0.0)

    /** Days before asking again for a rating after a low rating. */
    class IncentiveLowRating : ConfigQuery("CONF_incitation_notation_note_basse_delai", 30.0)

    /** Days before asking again for a rating after a high rating. */
    class IncentiveHighRating : ConfigQuery("CONF_incitation_notation_note_haute_delai", 90.0)

    /** Days before asking again for a rating when none was given. */
    class IncentiveEmptyRating : ConfigQuery("CONF_incitation_notation_vide_delai", 7.0)

    /** Hour of the day until which the next EJP day can be confirmed. */
    class EjpValidationTime : ConfigQuery("CONF_EJP_heure_validation", 17.0)

    /** Days back from today that the news feed loads, at first and after a load-more. */
    class NewsfeedInitialDepth : ConfigQuery("CONF_profondeur_initiale_fda", 30.0)

    /** Seconds to wait for the consumption component before giving up. */
    class TimeoutEdeliaConfig : ConfigQuery("CONF_timeout_edelia", 30.0)

    /** Seconds after which the loyalty club's web-view session gets a new access token. */
    class RenewalOxygeneAccessTokenDuration : ConfigQuery("CONF_duree_renouvellement_AT_oxygene", 300.0)
}
