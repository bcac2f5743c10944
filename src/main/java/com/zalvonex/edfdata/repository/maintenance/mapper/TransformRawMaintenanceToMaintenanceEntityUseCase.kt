package com.zalvonex.edfdata.repository.maintenance.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.maintenance.remote.model.RawMaintenance
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity
import org.joda.time.DateTime

/**
 * Maps the CMS's maintenance document to its maintenances, one a entry. Each entry's data gives
 * "titre", "message", "bloquante", "type", "image", "dateDebut" and "dateFin" (epoch milliseconds
 * or an ISO date); a missing key gives null (false for "bloquante"). Every maintenance carries the
 * time it was read at.
 */
class TransformRawMaintenanceToMaintenanceEntityUseCase(
    private val buildMaintenanceImageUrlUseCase: BuildMaintenanceImageUrlUseCase
) {

    fun execute(raw: RawMaintenance): List<MaintenanceEntity> {
        val now = System.currentTimeMillis()
        return raw.contents.orEmpty().mapNotNull { it.data }.map { data ->
            MaintenanceEntity(
                title = data.string("titre"),
                message = data.string("message"),
                isBlocking = data.string("bloquante").toBoolean(),
                type = data.string("type"),
                imageUrl = buildMaintenanceImageUrlUseCase.execute(data.string("image")),
                startTimestamp = data.timestamp("dateDebut"),
                endTimestamp = data.timestamp("dateFin"),
                currentTimestamp = now,
            )
        }
    }

    private fun JsonObject.string(key: String): String? =
        get(key)?.takeUnless(JsonElement::isJsonNull)?.asString

    private fun JsonObject.timestamp(key: String): Long? {
        val value = string(key) ?: return null
        return value.toLongOrNull() ?: runCatching { DateTime.parse(value).millis }.getOrNull()
    }
}
