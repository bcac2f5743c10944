package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * Object containing the section redirection id (getting from deeplink)
 * and the sub tab section index if it's needed
 */
data class DeepLinkObject(
    val redirectionId: Int = -1,
    val tabIndex: Int? = null
)
