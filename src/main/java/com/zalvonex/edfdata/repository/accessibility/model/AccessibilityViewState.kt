package com.zalvonex.edfdata.repository.accessibility.model

/** What the accessibility screen shows: the statement (HTML), or an error. */
sealed class AccessibilityViewState {

    data class Data(val html: String) : AccessibilityViewState()

    object Error : AccessibilityViewState()
}
