/*
 * Holds one contact entry as decoded from a JSON payload. Each SerialName maps one of the
 * payload's French-named keys onto an English property name.
 */
package services.network.aem.contacts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only description, hideWebOffer and contactOrder are non-nullable and have no default, so
 * decoding fails if any of them is absent or null. Schedule, phone, URL and cost values are kept
 * as raw strings and are not parsed here.
 */
@Serializable
internal data class ContactRaw(
    @SerialName("CONTACT_description")
    val description: String,

    @SerialName("CONTACT_categorie")
    val category: String?,

    @SerialName("CONTACT_heure_fermeture")
    val scheduleEndHour: String?,

    @SerialName("CONTACT_message_fermeture")
    val scheduleCloseMessage: String?,

    @SerialName("CONTACT_numero_telephone")
    val phoneNumber: String?,

    @SerialName("CONTACT_url")
    val url: String?,

    @SerialName("CONTACT_horaires_service")
    val schedule: String?,

    @SerialName("CONTACT_jour_fermeture")
    val scheduleEndDay: String?,

    @SerialName("CONTACT_prix")
    val callCost: String?,

    @SerialName("CONTACT_masque_offres_digitales")
    val hideWebOffer: Boolean,

    @SerialName("CONTACT_heure_ouverture")
    val scheduleStartHour: String?,

    @SerialName("CONTACT_ordre")
    val contactOrder: Int,

    @SerialName("CONTACT_jour_ouverture")
    val scheduleStartDay: String?,
)
