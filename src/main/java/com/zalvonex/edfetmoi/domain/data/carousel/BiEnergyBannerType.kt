package com.zalvonex.edfetmoi.domain.data.carousel

/**
 * The other-energy banner a customer gets (BiEnergyBannerCallable, by ordinal): the electricity
 * offer for a gas-only customer, the gas offer for an electricity-only one.
 */
enum class BiEnergyBannerType {
    ELECTRICITY_AVAILABLE,
    GAS_AVAILABLE
}
