package com.zalvonex.edfdata.repository.tradeagreement.model

/** A service subscribed on a contract (e.g. RELEVE_CONFIANCE). */
data class ContractServiceEntity(
    val name: String,
    val isSubscribed: Boolean,
    val subscriptionDate: String?,
    val subscribedValue: String?
) {
    companion object {
        /** The first service of [services] named [name], or null. */
        @JvmStatic
        fun findServiceByName(name: String, services: List<ContractServiceEntity>?): ContractServiceEntity? =
            services?.firstOrNull { it.name == name }
    }
}
