/*
 * Clears the use case's preferences when run as an RxJava Action, and does nothing if any step
 * yields null.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.ResetHomePagePrefIfNeededUseCase
import io.reactivex.functions.Action

class HomePagePrefResetAction(
    private val useCase: ResetHomePagePrefIfNeededUseCase
) : Action {

    override fun run() {
        useCase.getPreferences()?.edit()?.clear()?.apply()
    }
}
