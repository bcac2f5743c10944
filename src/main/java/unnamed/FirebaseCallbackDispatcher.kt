package unnamed

import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.apprating.RatingDataStore
import com.zalvonex.edfdata.repository.bill.usecase.UpdatePartnerAddressInCacheRxUseCase
import com.zalvonex.edfdata.repository.bill.usecase.UpdatePartnerDataInCacheRxUseCase
import com.zalvonex.edfdata.repository.consent.local.ConsentPopupDataStore
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.profile.ProfileAboutViewState
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePreferencesViewState
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import io.reactivex.functions.Action
import io.reactivex.functions.Function

/**
 * The Firebase internals that R8 had merged in here (component factories, report encoders, task
 * continuations) are in FirebaseCallbackDispatcherLibraryTasks, which stays out of the build.
 *
 * The mode is fixed at construction and selects the behaviour of every implemented interface, so
 * each instance serves a single role.
 */
class FirebaseCallbackDispatcher(
    val mode: Int
) : Action, Function<Any, Any>, SlidingTabLayout.TabColorizer {

    /**
     * Modes 0 and 4 map any input to false. Modes 1, 2 and 5 map any input to an error state.
     */
    override fun apply(t: Any): Any = when (mode) {
        0 -> false
        1 -> ProfileAboutViewState.Error
        2 -> ProfilePreferencesViewState.Error
        // This expects a List; any other input throws ClassCastException.
        3 -> Session.createSession(t as List<*>)
        4 -> false
        5 -> ConsentMainPopupViewState.Error()
        // The other modes (Crashlytics, Messaging and Performance encoders) are in
        // FirebaseCallbackDispatcherLibraryTasks, which stays out of the build.
        else -> throw IllegalStateException("mode $mode is a library transform")
    }

    /**
     * Every tab gets the same transparent colour, so no indicator shows for any position.
     */
    override fun getIndicatorColor(position: Int): Int = ContextCompat.getColor(
        ToothpickUtils.getContext(),
        R.color.transparent
    )

    override fun run() {
        when (mode) {
            0 -> {
                // The body of resetViewCounter's Completable, run in place.
                RatingDataStore.resetViewCounter().blockingAwait()
            }
            1 -> {
                // The body of resetAllCounter's Completable, run in place.
                RatingDataStore.resetAllCounter().blockingAwait()
            }
            2 -> {
                UpdatePartnerAddressInCacheRxUseCase.onCacheUpdated()
            }
            3 -> {
                UpdatePartnerDataInCacheRxUseCase.onCacheUpdated()
            }
            else -> {
                // Any mode above 3 marks the consent popup as not closed by the user.
                ConsentPopupDataStore.hasUserClosedPopup = false
            }
        }
    }
}
