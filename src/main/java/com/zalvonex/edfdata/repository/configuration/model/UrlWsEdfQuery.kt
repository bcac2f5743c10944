package com.zalvonex.edfdata.repository.configuration.model

/**
 * A web service of the CMS list, looked up by its code.
 */
open class UrlWsEdfQuery(val wsCode: String) {

    /**
     * The CMS entry of a web service: its address, name and the oldest app version it serves;
     * null values when the list has no entry for the code.
     */
    class RemoteUrlWs(
        wsCode: String,
        val url: String?,
        val name: String?,
        val minimalVersion: String? = null,
    ) : UrlWsEdfQuery(wsCode)
}
