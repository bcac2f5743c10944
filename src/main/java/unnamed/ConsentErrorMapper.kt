/*
 * Maps any error to a popup state, ignoring the throwable: NoPopup when hasPopup is set, otherwise
 * a new Error each time.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

import io.reactivex.functions.Function

class ConsentErrorMapper(
    val hasPopup: Boolean
) : Function<Throwable, Any> {

    override fun apply(throwable: Throwable): Any = when {
        hasPopup -> ConsentMainPopupViewState.NoPopup
        else -> ConsentMainPopupViewState.Error()
    }
}
