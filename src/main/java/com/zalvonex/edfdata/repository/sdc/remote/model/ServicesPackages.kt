/*
 * Groups the error list with the per-service package contents; neither list is nullable.
 */
package com.zalvonex.edfdata.repository.sdc.remote.model

data class ServicesPackages(
    val errors: List<ServicePackageError>,
    val content: List<ServicePackageContent>,
)
