package com.zalvonex.edfetmoi.domain.data.conso

/**
 * The energy whose yearly consumption evolution is shown.
 */
enum class ConsumptionEvolutionEnergy {
    ELECTRICITY,
    GAS
}
