/*
 * Maps a parsed CMS contacts document to ContactEntity rows. Each field of an entry's JSON object
 * is read through typed readers that ignore non-primitive values and fall back on failure.
 */
package com.zalvonex.edfdata.repository.contact.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.contact.RawContactsItems
import com.zalvonex.edfdata.repository.contact.model.ContactCellType
import com.zalvonex.edfdata.repository.contact.model.ContactEntity

/**
 * Turns the CMS contacts list into its rows: each entry's data is one contact (CONTACT_* fields);
 * an entry without data is skipped, a missing or null field is left null (rank 0, flags false).
 */
class TransformRawToContactsEntityUseCase {

    /**
     * A null contents list gives an empty list. type is always OTHER and fixed always false,
     * whatever the entry holds.
     */
    fun execute(raw: RawContactsItems): List<ContactEntity> =
        raw.contents.orEmpty().mapNotNull { it?.data }.map { data ->
            ContactEntity(
                type = ContactCellType.OTHER,
                rank = data.int(KEY_ORDER),
                category = data.text(KEY_CATEGORY),
                description = data.text(KEY_DESCRIPTION),
                phoneNumber = data.text(KEY_PHONE_NUMBER),
                callCost = data.text(KEY_PRICE),
                schedule = data.text(KEY_SCHEDULE),
                scheduleCloseMessage = data.text(KEY_CLOSE_MESSAGE),
                url = data.text(KEY_URL),
                fixed = false,
                isJourFerie = data.flag(KEY_BANK_HOLIDAY),
                waitingTimesURL = data.text(KEY_WAITING_TIMES_URL)
            )
        }

    /**
     * A nested object, an array or a JSON null counts as missing.
     */
    private fun JsonObject.value(key: String): JsonElement? =
        get(key)?.takeIf { it.isJsonPrimitive }

    /**
     * A number or boolean comes back as its text, e.g. 42 as "42".
     */
    private fun JsonObject.text(key: String): String? = value(key)?.asString

    /**
     * A numeric string is parsed too: "3" gives 3, while "abc" throws and gives 0.
     */
    private fun JsonObject.int(key: String): Int =
        value(key)?.let { runCatching { it.asInt }.getOrNull() } ?: 0

    /**
     * A string is read as true only when it is "true" in any case; 1 gives false.
     */
    private fun JsonObject.flag(key: String): Boolean =
        value(key)?.let { runCatching { it.asBoolean }.getOrNull() } ?: false

    /**
     * The field names looked up in each entry's data object.
     */
    companion object {
        private const val KEY_DESCRIPTION = "CONTACT_description"
        private const val KEY_CATEGORY = "CONTACT_categorie"
        private const val KEY_PHONE_NUMBER = "CONTACT_numero_telephone"
        private const val KEY_URL = "CONTACT_url"
        private const val KEY_SCHEDULE = "CONTACT_horaires_service"
        private const val KEY_CLOSE_MESSAGE = "CONTACT_message_fermeture"
        private const val KEY_PRICE = "CONTACT_prix"
        private const val KEY_ORDER = "CONTACT_ordre"
        private const val KEY_BANK_HOLIDAY = "CONTACT_jour_ferie"
        private const val KEY_WAITING_TIMES_URL = "CONTACT_url_temps_attente"
    }
}
