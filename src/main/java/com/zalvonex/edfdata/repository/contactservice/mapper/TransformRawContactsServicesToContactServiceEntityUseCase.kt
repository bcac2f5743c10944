package com.zalvonex.edfdata.repository.contactservice.mapper

import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.contactservice.model.RawContactsServicesItems

/**
 * Turns the CMS contact services document into its lines: each entry's data is one line, with
 * the fields of the contacts list (CONTACT_*); an entry without data is skipped, a missing or
 * null field is left null.
 */
class TransformRawContactsServicesToContactServiceEntityUseCase {

    fun execute(raw: RawContactsServicesItems): List<ContactServiceEntity> =
        raw.contents.orEmpty().mapNotNull { it?.data }.map { data ->
            ContactServiceEntity(
                name = data.text(KEY_NAME),
                category = data.text(KEY_CATEGORY),
                phoneNumber = data.text(KEY_PHONE_NUMBER),
                price = data.text(KEY_PRICE),
                schedule = data.text(KEY_SCHEDULE),
                scheduleCloseMessage = data.text(KEY_CLOSE_MESSAGE)
            )
        }

    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private const val KEY_NAME = "CONTACT_description"
        private const val KEY_CATEGORY = "CONTACT_categorie"
        private const val KEY_PHONE_NUMBER = "CONTACT_numero_telephone"
        private const val KEY_PRICE = "CONTACT_prix"
        private const val KEY_SCHEDULE = "CONTACT_horaires_service"
        private const val KEY_CLOSE_MESSAGE = "CONTACT_message_fermeture"
    }
}
