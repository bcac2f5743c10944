/*
 * Bundles many small callbacks into one class: each instance holds a target and an integer kind,
 * and each interface method casts the target to the type that kind implies and forwards to it. As
 * a Function it maps request errors, and as a tab colorizer it picks an indicator color. As a
 * token callback it feeds the authentication view model, as an Action it runs one of eleven side
 * effects, and as an activity-result callback it handles a notification permission answer. The
 * caller must pair kind with a target of the matching type, because a mismatch throws
 * ClassCastException only when the method runs.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.PutEngagementRequest
import com.zalvonex.edfdata.repository.news.NewsRepository
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRequest
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import com.zalvonex.edfetmoi.domain.usecase.firebase.DisableFirebaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.EnableFirebaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.GreenOfferRequestResult
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesLifeViewModel
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesLifeViewState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalEditionViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedViewModel
import com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification.SuggestToActivateSystemNotificationFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification.SuggestToActivateSystemNotificationNavigator
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress.EditAddressViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.zentatix.lib.consent.TCConsent

import io.reactivex.functions.Action
import io.reactivex.functions.Function

import java.util.Date

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

import org.joda.time.LocalDateTime

import timber.log.Timber

/**
 * Shared callback implementation; [kind] selects which behaviour runs on [target]. The library
 * callbacks that R8 had merged in here (Batch, Crashlytics, OkHttp, datatransport, Remote Config)
 * are in MultiCallbackLibraryTasks, which stays out of the build.
 */
@Suppress("UNCHECKED_CAST")
class MultiCallback(
    val target: Any?,
    val kind : Int
) :
    Function<Any?, Any?>,
    SlidingTabLayout.TabColorizer,
    AuthorizationService.TokenResponseCallback,
    ActivityResultCallback<Any?>,
    Action {

    /**
     * Kinds 4 to 6 cast the input to Throwable and delegate to that request class's error handler.
     * Any other kind ignores the input, sets the view model's greenOffers to the Error result and
     * returns that same object.
     */
    override fun apply(param1: Any): Any? {
        return when (kind) {
            4 -> GetChallengeSuiviFromRequest.handleError(target as GetChallengeSuiviFromRequest, param1 as Throwable)
            5 -> PutEngagementRequest.handleError(target as PutEngagementRequest, param1 as Throwable)
            6 -> GetSeasonSearchRequest.handleError(target as GetSeasonSearchRequest, param1 as Throwable)
            else -> {
                val error = GreenOfferRequestResult.Error
                (target as ContractAndServiceViewModel).greenOffers.setValue(error)
                error
            }
        }
    }

    /**
     * Position is ignored and both branches return the transparent color. They differ only in the
     * Context used: kind 7 uses the activity itself, and any other kind uses the tab layout's
     * context.
     */
    override fun getIndicatorColor(position: Int): Int {
        return when (kind) {
            7 -> {
                ContextCompat.getColor((target as EDFFragmentActivityCommon), R.color.transparent)
            }
            else -> {
                ContextCompat.getColor((target as SlidingTabLayout).context, R.color.transparent)
            }
        }
    }

    /**
     * Both arguments are forwarded unchanged for every kind, so the view model alone decides
     * between success and failure.
     */
    override fun onTokenRequestCompleted(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
        (target as AuthenticationViewModel).onTokenResponse(tokenResponse, ex)
    }

    /**
     * Kind selects exactly one side effect, and target must have the type named in the chosen
     * branch.
     */
    override fun run() {
        when (kind) {
            0 -> NewsRepository.onActionCompleted(target as NewsRepository)
            // The map cast is unchecked, which is why the class suppresses that warning, so a map
            // with other key or value types is not caught here.
            1 -> TCConsent.getInstance().saveConsent(target as Map<String, String?>)
            2 -> {
                // Crashlytics, Analytics and Performance collection are switched off together.
                // Only Analytics needs the use case's context, because the other two are obtained
                // as singletons.
                val useCase = target as DisableFirebaseUseCase
                Timber.e("Firebase was disabled")
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
                FirebaseAnalytics.getInstance(useCase.context).setAnalyticsCollectionEnabled(false)
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(false)
            }
            3 -> {
                // This mirrors kind 2 and turns all three collections back on.
                val useCase = target as EnableFirebaseUseCase
                Timber.e("Firebase was activated")
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                FirebaseAnalytics.getInstance(useCase.context).setAnalyticsCollectionEnabled(true)
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true)
            }
            4 -> {
                (target as ClearProfileUseCase).profileDataStore.clearAll()
            }
            // The target may be a null lambda, in which case this branch does nothing.
            5 -> {
                (target as (() -> Any?)?)?.invoke()
            }
            6 -> {
                (target as HelpfulChallengesLifeViewModel).mutableConsentUpdateState.value =
                    HelpfulChallengesLifeViewState.ConsentUpdateSuccess.INSTANCE
            }
            7 -> {
                (target as ConsoGoalEditionViewModel).editionCompleted.postValue(true)
            }
            8 -> {
                (target as ConsoGoalFollowUpViewModel).updateFollowUpViewState()
            }
            9 -> {
                val newsFeedViewModel = target as NewsFeedViewModel
                val depthInDays = newsFeedViewModel.getNewsfeedInitialDepthInDaysUseCase.execute()
                // Example: at 15:00 on day D with a depth of 7, startDate is midnight of D and
                // endDate is 15:00 on D minus 7. The end keeps the time of day because minusDays
                // is applied to the full date-time. The start date is therefore the newer bound.
                val now: LocalDateTime = newsFeedViewModel.now
                val startDate: Date = now.toLocalDate().toDate()
                val endDate: Date = now.minusDays(depthInDays).toDate()
                newsFeedViewModel.loadNewsfeedItems(startDate, endDate, true, true)
            }
            else -> {
                (target as EditAddressViewModel).updateAddressLiveData.postValue(UpdateAddressViewState.Succeed)
            }
        }
    }

    /**
     * The result is expected to be the Boolean permission answer. A refusal falls back to the
     * fragment's remind-later handling.
     */
    override fun onActivityResult(p1: Any?) {
        val suggestToActivateSystemNotificationFragment = target as SuggestToActivateSystemNotificationFragment
        val granted = p1 as Boolean
        if (granted) {
            suggestToActivateSystemNotificationFragment.trackingUtils.sendClickEvent(
                R.array.incitation_notification_connexion_bouton_activer_TC_Click
            )
            // When permission is granted, the private area is started from the host activity, and
            // that activity is then finished. Finishing it removes the prompt from the back stack,
            // so Back does not return to it.
            val activity: Activity = suggestToActivateSystemNotificationFragment.hostActivity()
            EDFFragmentActivityPrivate.start(activity)
            activity.finish()
        } else {
            suggestToActivateSystemNotificationFragment.onRemindLaterClicked()
        }
    }
}
