/*
 * Opens a Dynatrace action named actionName when the object is built and keeps that action's
 * request tag. stopTiming later ends a web request timing under the same name.
 */
package services.tracking

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.WebRequestTiming

class AndroidDynatraceUtilsAction(private val actionName: String) : PlatformSpecificDynatraceUtilsAction {
    val requestTag: String
    /**
     * Property initialisers and init blocks run in source order, so action exists before the init
     * block reads its tag.
     */
    val action: DTXAction = Dynatrace.enterAction(actionName)
    /**
     * Must be assigned before stopTiming, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var webRequestTiming: WebRequestTiming

    init {
        this.requestTag = this.action.requestTag
    }

    override fun stopTiming(
        statusCode: Int,
        reason: String?,
    ) {
        webRequestTiming.stopWebRequestTiming(actionName, statusCode, reason)
    }
}
