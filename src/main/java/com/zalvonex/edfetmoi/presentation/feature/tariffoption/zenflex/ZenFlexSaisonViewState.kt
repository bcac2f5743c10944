/*
 * Closed set of view states: either Content holding an Int, or an Error reused through one shared
 * instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

sealed class ZenFlexSaisonViewState {
    data class Content(val nbJoursTires: Int) : ZenFlexSaisonViewState()
    class Error : ZenFlexSaisonViewState() {
        companion object {
            @JvmField
            val instance: Error = Error()
        }
    }
}
