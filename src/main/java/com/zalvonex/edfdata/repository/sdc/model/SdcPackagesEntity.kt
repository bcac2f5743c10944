/*
 * Wraps SdcPackage list; the mapper builds it sorted by precoOrder.
 */
package com.zalvonex.edfdata.repository.sdc.model

data class SdcPackagesEntity(
    val sdcPackages: List<SdcPackage>
)
