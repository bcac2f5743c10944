package com.zalvonex.edfetmoi.presentation.feature.contracts

/**
 * State of the loading of the gas contract of the contracts and services screen. The view model
 * keeps it; no state is posted yet.
 */
sealed class GazContractDataState
