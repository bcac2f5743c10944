package com.zalvonex.edfetmoi.data.model.enums

/** The energies of a trade agreement: electricity only, gas only, or both. */
enum class ConsentsEnergyState {
    MONO_ELEC,
    MONO_GAS,
    BI_ENERGY
}
