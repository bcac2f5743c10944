/*
 * Carries one error's code, description, severity and type, all as strings.
 */
package com.zalvonex.edfdata.repository.sdc.remote.model

data class ServicePackageError(
    val code: String,
    val description: String,
    val severity: String,
    val type: String,
)
