package com.zalvonex.edfdata.repository.tariffoption.model

/**
 * Which year of the tariff option repartition is shown: the current one or the one before.
 */
enum class YearlyRepartitionEnum {
    CURRENT,
    PREVIOUS
}
