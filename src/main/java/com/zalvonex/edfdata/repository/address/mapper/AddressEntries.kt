package com.zalvonex.edfdata.repository.address.mapper

import com.google.gson.JsonObject

/**
 * The entries of an address qualification answer, in the order of their numbers ("1", "2", ...);
 * keys that are not numbers and values that are not objects are left out.
 */
internal fun JsonObject.addressEntries(): List<JsonObject> =
    entrySet()
        .mapNotNull { (key, value) -> key.toIntOrNull()?.takeIf { value.isJsonObject }?.let { it to value.asJsonObject } }
        .sortedBy { it.first }
        .map { it.second }

/** The text of a field, empty when it is missing or not text. */
internal fun JsonObject.text(key: String): String =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()

internal const val KEY_LOCALITY_ID = "IDLocalite"
internal const val KEY_CITY = "Localite"
internal const val KEY_ZIP_CODE = "CodePostal"
internal const val KEY_PLACE = "LieuDit"
internal const val KEY_STREET = "Voie"
internal const val KEY_NUMBER = "Numero"
internal const val KEY_NUMBERS = "ListeNumero"
internal const val KEY_COMPLEMENT = "Complement"
