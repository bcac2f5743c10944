package com.zalvonex.edfetmoi.data.model.edf

/**
 * A service of a trade agreement (recurrent promoting or contractual eligibility service): its
 * name (e.g. SER_SUIVI_CONSO) and its attributes as the service sends them (e.g. "statut",
 * "dateSouscription"). Java reads map as a field.
 */
class Service(
    val name: String,
    @JvmField var map: HashMap<String, String> = HashMap()
) {
    companion object {
        /** The first service of [services] named [name], or null. */
        @JvmStatic
        fun findServiceByName(name: String?, services: List<Service>?): Service? =
            services?.firstOrNull { it.name == name }
    }
}
