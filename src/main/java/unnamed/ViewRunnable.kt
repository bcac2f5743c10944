/*
 * Runs one of three tasks on target chosen by mode: mode 0 invokes target as a no-argument
 * function, mode 1 works on a compose view's stored event, and any other mode runs
 * measure-and-layout then a semantics check on an accessibility delegate, each under its own trace
 * section.
 */
package unnamed

import android.os.Trace
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import kotlin.jvm.functions.Function0

class ViewRunnable(
    val target: Any,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            1 -> {
                val view = target as AndroidComposeView
                view.C0 = false
                val event = view.w0!!
                // The stored event must have masked action 10, else the runnable throws before L
                // is called, with C0 already set false.
                val prevAction = event.actionMasked
                // 10 is MotionEvent.ACTION_HOVER_EXIT
                if (prevAction != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }
                view.L(event)
            }
            else -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                // Each section ends in finally so a throw leaves no trace open, and J becomes
                // false only after both steps return normally.
                try {
                    ComposeLayoutUtils.measureAndLayout(delegate.d)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.o()
                } finally {
                    Trace.endSection()
                }
                delegate.J = false
            }
        }
    }
}
