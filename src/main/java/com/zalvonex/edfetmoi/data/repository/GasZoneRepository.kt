package com.zalvonex.edfetmoi.data.repository

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import timber.log.Timber
import java.io.IOException

/**
 * The gas price zones of the towns, for the gas offer details: the towns a postal-code query
 * finds ("postal code town" labels, as the offer screen lists them) and the zone code of a chosen
 * town. The table is the app asset [ZONES_ASSET], one town a line as
 * "postalCode;town;zoneCode", read once on first use; without it no town is found.
 */
class GasZoneRepository private constructor(private val loadLines: () -> List<String>) {

    private data class Town(val postalCode: String, val name: String, val zoneCode: String) {
        val label: String get() = "$postalCode $name"
    }

    private val towns: List<Town> by lazy {
        loadLines().mapNotNull { line ->
            val fields = line.split(';').map { it.trim() }
            if (fields.size < 3 || fields[0].isEmpty() || fields[2].isEmpty()) null
            else Town(fields[0], fields[1], fields[2])
        }
    }

    /** The towns whose postal code (or name) starts with [query]; empty for a blank query. */
    fun getZoneByCity(query: String?): List<String> {
        val text = query?.trim().orEmpty()
        if (text.isEmpty()) return emptyList()
        return towns.filter { it.postalCode.startsWith(text) || it.name.startsWith(text, ignoreCase = true) }
            .map { it.label }
    }

    /**
     * The zone code of the town [cityName] (a label given by [getZoneByCity], or a bare town name)
     * with the postal code [postalCode]; null when the table has no such town.
     */
    fun getCodeZoneWithCpAndCity(postalCode: String?, cityName: String?): String? {
        val code = postalCode?.trim().orEmpty()
        val name = cityName?.trim().orEmpty()
        return towns.firstOrNull { town ->
            (town.label.equals(name, ignoreCase = true) || town.name.equals(name, ignoreCase = true)) &&
                (code.isEmpty() || town.postalCode.startsWith(code) || name.startsWith(town.postalCode))
        }?.zoneCode
    }

    companion object {
        /** The asset holding the zone table. */
        const val ZONES_ASSET = "gas_zones.csv"

        /** One table for the app, built on first use. */
        val instance: Lazy<GasZoneRepository> = lazy {
            GasZoneRepository {
                try {
                    ToothpickUtils.appContext().assets.open(ZONES_ASSET).bufferedReader().use { it.readLines() }
                } catch (e: IOException) {
                    Timber.w(e, "No gas zone table")
                    emptyList()
                }
            }
        }
    }
}
