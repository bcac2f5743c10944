/*
 * Window-insets listener that sizes a status bar background view to the top system-bar inset. It
 * also gives the target view a bottom margin equal to the bottom inset.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class StatusBarInsetsListener(
    private val statusBarView: View
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
            // Apply the insets to the status bar background height and the view's bottom margin.
            statusBarView.layoutParams.height = it.top
            (v.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = it.bottom
            // Assigning layoutParams back to the view makes it request a new layout, so the
            // changed margin takes effect.
            v.layoutParams = v.layoutParams
        }
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
