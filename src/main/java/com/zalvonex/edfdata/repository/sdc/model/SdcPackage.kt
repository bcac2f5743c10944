package com.zalvonex.edfdata.repository.sdc.model

/**
 * Price stays the raw string; precoOrder drives display ordering.
 */
data class SdcPackage(
    val type: PackageType,
    val name: String,
    val price: String,
    val precoOrder: Int
)
