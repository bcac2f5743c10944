/*
 * Logs a Throwable's message via LogUtils.logErrorTag, using toString() when the message is null.
 */
package com.zalvonex.edfetmoi

import com.zalvonex.edfetmoi.services.observability.log.LogUtils

fun logEnablersCmsError(error: Throwable) {
    LogUtils.logErrorTag(error.message ?: error.toString())
}

fun logUnitCmsError(error: Throwable) {
    LogUtils.logErrorTag(error.message ?: error.toString())
}
