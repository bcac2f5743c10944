package com.zalvonex.edfetmoi.common.tagging

import com.dynatrace.android.agent.DTXAction

/**
 * The monitoring calls as the screens name them (DynatraceUtils.x): each one goes through the
 * tagging functions of DynatraceUtils.kt. The sign-in is timed from startAuthenticationTimer to
 * the status that ends it.
 */
object DynatraceUtils {

    private var authenticationAction: DTXAction? = null

    /** Starts timing a sign-in; a sign-in still being timed is ended first. */
    @JvmStatic
    fun startAuthenticationTimer() {
        authenticationAction?.leaveAndFlush()
        authenticationAction = enterTaggedAction(DynatraceAction.USER_ACTION, TagName.AUTH_LOGIN)
    }

    /** Ends the sign-in's timing with its status; nothing when no sign-in is being timed. */
    @JvmStatic
    fun stopAuthenticationTimer(status: DynatraceRespStatus) {
        val action = authenticationAction ?: return
        authenticationAction = null
        reportTagValue(action, TagKeyName.STATUS, DynatraceAction.USER_ACTION, status.value, TagName.AUTH_LOGIN)
        action.leaveAndFlush()
    }

    /** Same as stopAuthenticationTimer. */
    @JvmStatic
    fun reportAuthenticationStatus(status: DynatraceRespStatus) = stopAuthenticationTimer(status)

    /** Reports a call under its tag. */
    @JvmStatic
    fun tagAction(tagName: TagName) = reportCall(tagName)

    /** Reports a response and its status under its tag. */
    @JvmStatic
    fun tagResponseStatus(tagName: TagName, status: DynatraceRespStatus) = reportResponse(tagName, status)

    /** Same as tagResponseStatus. */
    @JvmStatic
    fun reportAction(tagName: TagName, status: DynatraceRespStatus) = reportResponse(tagName, status)

    /** Enters the action named after the action and the tag; leaveAction ends it. */
    @JvmStatic
    fun enterAction(dynaAction: DynatraceAction, tagName: TagName): DTXAction = enterTaggedAction(dynaAction, tagName)

    /** Reports a value of a response action under its key and tag. */
    @JvmStatic
    fun reportValue(action: DTXAction, key: TagKeyName, value: String, tagName: TagName) =
        reportTagValue(action, key, DynatraceAction.RESP, value, tagName)

    /** Leaves and flushes an action. */
    @JvmStatic
    fun leaveAction(action: DTXAction) = action.leaveAndFlush()

    /** Reports that a page is shown. */
    @JvmStatic
    fun enterPage(tagName: TagName) = enterTaggedAction(DynatraceAction.PAGE, tagName).leaveAndFlush()

    /** Reports a bloc's response status under its tag (the network-weather blocs). */
    @JvmStatic
    fun reportStatus(tagName: TagName, status: DynatraceRespStatus) = reportResponse(tagName, status)

    /** Same as reportStatus. */
    @JvmStatic
    fun reportResponseStatus(tagName: TagName, status: DynatraceRespStatus) = reportResponse(tagName, status)

    /** Same as reportStatus. */
    @JvmStatic
    fun sendStatus(tagName: TagName, status: DynatraceRespStatus) = reportResponse(tagName, status)
}
