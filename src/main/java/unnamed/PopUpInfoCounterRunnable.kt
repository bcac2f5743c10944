/*
 * Runnables for the general-info popup, chosen by variant: 0 hides the loader and shows the
 * content; 1 and 2 step the year picker down or up by one; 3 steps the surface picker down; any
 * other value steps it up. Each stepping case first sleeps 50 ms on whichever thread runs it. It
 * then reads the picker's current value and writes it back changed by one.
 */
package unnamed

import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpInfoGeneralesFragment
import timber.log.Timber

class PopUpInfoCounterRunnable(val fragment: PopUpInfoGeneralesFragment, val variant: Int) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                // The loader (contentView) may be null, and the content is shown either way.
                fragment.contentView?.visibility = View.GONE
                fragment.binding.infoGeneralesContent.visibility = View.VISIBLE
            }
            1 -> {
                // Short delay between two steps of the counter
                try {
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    // Catching InterruptedException clears the thread's interrupt flag, so it is
                    // set again here for code further up to see; the step then goes ahead without
                    // the full delay.
                    Thread.currentThread().interrupt()
                    Timber.e("StackTrace : %s", e.localizedMessage)
                }
                val binding = fragment.binding
                // The value is read when the runnable runs, not when it was created, so each run
                // moves from where the picker is now; for example, 1990 becomes 1989.
                binding.anneeValuePicker.value = fragment.binding.anneeValuePicker.value - 1
            }
            2 -> {
                try {
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    Timber.e("StackTrace : %s", e.localizedMessage)
                }
                val binding = fragment.binding
                binding.anneeValuePicker.value = fragment.binding.anneeValuePicker.value + 1
            }
            3 -> {
                try {
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    Timber.e("StackTrace : %s", e.localizedMessage)
                }
                val binding = fragment.binding
                binding.superficieValuePicker.value = fragment.binding.superficieValuePicker.value - 1
            }
            else -> {
                try {
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    Timber.e("StackTrace : %s", e.localizedMessage)
                }
                val binding = fragment.binding
                binding.superficieValuePicker.value = fragment.binding.superficieValuePicker.value + 1
            }
        }
    }
}
