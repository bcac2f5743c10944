/*
 * Pairs a service id with its list of package options, which may be null.
 */
package com.zalvonex.edfdata.repository.sdc.remote.model

data class ServicePackageContent(
    val idService: String,
    val optionsExclusives: List<RawSdcPackage>?,
)
