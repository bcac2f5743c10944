package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

/**
 * Which network-weather tile the dashboard shows: electricity (Ecowatt) only, gas (Ecogaz) only,
 * both for a dual-energy contract, or none.
 */
enum class MeteoReseauTileType {
    None,
    ElecOnly,
    GasOnly,
    BiEnergy
}
