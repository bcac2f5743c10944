/*
 * A (String) -> Unit callback that ignores every string it gets.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu

private object EmptyTextCallback : (String) -> Unit {
    fun onText(text: String) {}

    override fun invoke(value: String) = onText(value)
}
