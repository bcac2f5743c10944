package com.zalvonex.edfdata.repository.equilibre.remote.model

/**
 * Answer of the external API's authentication code call
 * (IExternalEdeliaAppApi.postVisualiserAuthenticationCode): the code that the Equilibre web view's
 * URL carries.
 */
data class PostVisualiserAuthenticationCodeBody(
    val code: String? = null
)
