package com.zalvonex.edfdata.repository.sdc.model

import java.io.Serializable

/**
 * Price stays the raw string; precoOrder drives display ordering. Serializable, as a package is
 * handed between the subscription screens in a Bundle.
 */
data class SdcPackage(
    val type: PackageType,
    val name: String,
    val price: String,
    val precoOrder: Int
) : Serializable
