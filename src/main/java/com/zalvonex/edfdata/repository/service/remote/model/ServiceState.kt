/*
 * Mutable pair holding a service status code and its name.
 */
package com.zalvonex.edfdata.repository.service.remote.model

data class ServiceState(
    var statusCode: String,
    var statusName: String
)
