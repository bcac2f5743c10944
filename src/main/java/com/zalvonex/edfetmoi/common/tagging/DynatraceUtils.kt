@file:android.annotation.SuppressLint("NotAuthorizedSbcNaming")

package com.zalvonex.edfetmoi.common.tagging

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.WebRequestTiming
import com.zalvonex.edfetmoi.services.observability.log.LogUtils

import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

/**
 * Explicitly finish and flush this action.
 */
fun DTXAction.leaveAndFlush() {
    Timber.i("Dynatrace: leave action")
    // The action is left before flushing, so the flush includes the finished action.
    leaveAction()
    Dynatrace.flushEvents()
}

/**
 * Log to logcat the provided action.
 *
 * @param action the action to log
 * @param tagName the name tag of the action, if any
 */
fun logAction(action: DynatraceAction, tagName: TagName?) {
    LogUtils.logDebug("Dynatrace sent action")
    // A missing action or name tag is written as "null" instead of being dropped.
    LogUtils.logDebug("DYNATRACE_ACTION_${action.value ?: "null"}_${tagName?.value ?: "null"}")
}

/**
 * Start a web request.
 * Start the action and retrieve a web request timing from the SDK.
 *
 * @param request the request to start
 * @return The web action and the request timing
 */
fun startWebRequest(request: Request): Pair<DTXAction,WebRequestTiming> {

    // The action is named after the full request URL, so each distinct URL gives a separate action
    // name.
    val webAction = Dynatrace.enterAction(request.url.toString())
    val timing = Dynatrace.getWebRequestTiming(webAction.requestTag)
    timing.startWebRequestTiming()

    // Caller is in charge of calling finishWebRequest to stop this webAction.

    return Pair(webAction, timing)
}

/**
 * Report a call.
 * - enter the call action
 * - for authentication calls, report an OK status
 * - leave and flush
 *
 * @param name the name tag of the request
 */
fun reportCall(name: TagName) {

    // leave action and push data immediately to Dynatrace servers
    when (name) {
        // Only these authentication calls get an OK status value before the action is left; every
        // other call is just entered and left.
        TagName.AUTH_LOGIN,
        TagName.AUTH_ACCESS_TOKEN_SSDM,
        TagName.AUTH_ACCESS_TOKEN_EXPIRED ,
        TagName.AUTH_IS_ALIVE -> {
            val action = DynatraceAction.CALL
            val call = enterTaggedAction(action, name)
            reportTagValue(call, TagKeyName.STATUS, action, DynatraceRespStatus.DYNATRACE_STATUS_OK.value, name)
            call.leaveAndFlush()
        }

        else -> {
            enterTaggedAction(DynatraceAction.CALL, name).leaveAndFlush()
        }
    }
}

/**
 * Enter and report a response action.
 * - leave and flush
 *
 * @param tagName the name tag of the request
 * @param status the status to set
 */
fun reportResponse(tagName: TagName, status: DynatraceRespStatus) {

    val action = DynatraceAction.RESP
    val resp = enterTaggedAction(action, tagName)
    reportTagValue(resp, TagKeyName.STATUS, action, status.value, tagName)
    resp.leaveAndFlush()
}

/**
 * Report a value to Dynatrace.
 * The key is made of the key tag and the name tag; in case of status, the provided
 * action is inserted between them.
 *
 * @param action the Dynatrace action to report the value on
 * @param key the key tag
 * @param dynaAction action added to the key in case of status
 * @param value the value to report
 * @param tag the name tag
 */
fun reportTagValue(action: DTXAction,
                   key: TagKeyName,
                   dynaAction: DynatraceAction,
                   value: String,
                   tag: TagName
) {

    // For a STATUS key the result is "<key tag>_<action tag>_<name tag>"; for any other key it is
    // "<key tag>_<name tag>".
    val k = if (key == TagKeyName.STATUS) {
        "${key.value}_${dynaAction.value}_${tag.value}"
    } else {
        "${key.value}_${tag.value}"
    }
    Timber.i("Dynatrace: reportValue " + k + ":" + value)
    action.reportValue(k, value)
}

/**
 * Report access_token response
 *
 * @param status the status of the response
 */
fun reportAccessTokenResponse(status: DynatraceRespStatus) {

    val dynaAction = DynatraceAction.RESP
    val tag = TagName.AUTH_ACCESS_TOKEN
    Timber.i("Dynatrace: enterAction resp_accessToken")
    logAction(dynaAction, tag)
    // This uses the fixed name "resp_accessToken" instead of the "<action>_<tag>" name that
    // enterTaggedAction builds.
    val resp = Dynatrace.enterAction("resp_accessToken")!!
    reportTagValue(resp, TagKeyName.STATUS, dynaAction, status.value, tag)
    resp.leaveAndFlush()
}

/**
 * Enters an action named after the provided action and tag.
 *
 * @return the action
 */
fun enterTaggedAction(dynaAction: DynatraceAction, tag: TagName): DTXAction {

    // The action name is "<action tag>_<name tag>".
    val action = dynaAction.value + "_" + tag.value

    Timber.i("Dynatrace: enterAction $action")
    logAction(dynaAction, tag)

    return Dynatrace.enterAction(action)
}

/**
 * Report the outcome of a web request, stop its timing, then leave and flush its action.
 */
fun finishWebRequest(request: Request, webAction: DTXAction, timing: WebRequestTiming, responseCode: Int?, response: Response?, exception: Exception?) {
    // A canceled request is not reported as a failure
    val isSuccess = response?.code?.let { it in 200..299 } == true||responseCode?.let { it in 200..299 } == true||exception?.message?.contains("Canceled")==true
    val status = if (isSuccess) "OK" else "KO"
    val constCode=999
    val responseErrorVal=500
     // httpCode uses the response code first, then responseCode. Without either it is 999 for a
     // canceled request and 500 for anything else.
     val value = if (response != null) response.code else (responseCode ?: (if(exception?.message?.contains("Canceled")==true){constCode}else{responseErrorVal}))
    webAction.reportValue("httpCode", value)
     // The flag is reported as the string "true" or "false".
     webAction.reportValue("isFromGenericException",(exception!=null).toString())
    if (exception!=null){
        webAction.reportValue("exceptionMessage",exception.javaClass.name+"_ Message :"+exception.message)
    }
    // The timing code follows other rules than httpCode. On success it is the response code, then
    // responseCode, then 200; on failure it is responseCode or -1, never 500 or 999.
    timing.stopWebRequestTiming(request.url.toString(), if (isSuccess) (response?.code ?: responseCode ?: 200) else (responseCode ?: -1), status)
    webAction.leaveAndFlush()
}
