/*
 * Stands in for several library callbacks at once: the constructor's target is cast to whatever
 * each interface method needs, and kind picks a branch where one method serves several cases. Only
 * a(), execute() and then(Task) read kind. a() tests for 2, execute() for 12, 13 and 14 with a
 * default for the rest, and then(Task) for 17. handle, create and then(Any?) ignore kind. Every
 * branch casts target unchecked, so a target of the wrong type for the method and kind throws
 * ClassCastException at the call. The instance keeps no state beyond its two constructor values.
 */
package unnamed

import android.app.Activity
import android.database.sqlite.SQLiteDatabase

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.PutEngagementRequest
import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRequest
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import com.zalvonex.edfetmoi.domain.usecase.firebase.DisableFirebaseUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.EnableFirebaseUseCase
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractAndServiceViewModel
import com.zalvonex.edfetmoi.presentation.feature.contracts.GreenOfferRequestResult
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesLifeViewModel
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife.HelpfulChallengesLifeViewState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpViewModel
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedViewModel
import com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification.SuggestToActivateSystemNotificationFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification.SuggestToActivateSystemNotificationNavigator
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress.EditAddressViewModel
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.zentatix.lib.consent.TCConsent

import io.reactivex.functions.Action
import io.reactivex.functions.Function

import java.util.Date
import java.util.concurrent.CountDownLatch

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory

import org.joda.time.LocalDateTime

import timber.log.Timber

/**
 * The library callbacks that R8 had merged into MultiCallback (Batch, Crashlytics, OkHttp,
 * datatransport, Remote Config), moved out of it unchanged so that the app's own
 * callbacks there can build. Nothing of the app calls them; this file stays out of the build
 * (excluded-sources.txt).
 */
@Suppress("UNCHECKED_CAST")
class MultiCallbackLibraryTasks(
    val target: Any?,
    val kind : Int
) :
    com.batch.android.z0.f,
    SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    EventListener.Factory {

    override fun a(event: com.batch.android.z0.e) {
        // Any kind other than 2 takes the else branch, which casts target to m0.j, including kinds
        // meant for the other interfaces.
        when (kind) {
            2 -> com.batch.android.m0.i.m(target as com.batch.android.m0.i, event)
            else -> com.batch.android.m0.j.l(target as com.batch.android.m0.j, event)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        // The log line is written before provider.get(), so it appears even if reading the
        // provider throws. The component is then set into the proxy's b field.
        Logger.getLogger().d("Crashlytics native component now available.", null)
        val component = provider.get() as CrashlyticsNativeComponent
        proxy.b.set(component)
    }

    override fun create(call: Call): EventListener {
        // A fresh factory is made on each call, and it wraps the single target listener, so every
        // Call is given that same EventListener instance.
        return (target as EventListener).asFactory().create(call)
    }

    override fun execute(): Any? {
        return when (kind) {
            12 -> (target as SQLiteEventStore).a()
            13 -> {
                // The store is reached through the Uploader's i field. The result of f is
                // discarded, and the branch returns null.
                val store = (target as Uploader).i as SQLiteEventStore
                store.f(com.google.android.datatransport.runtime.scheduling.persistence.g(store, 0))
                null
            }
            14 -> {
                val store = target as ClientHealthMetricsStore as SQLiteEventStore
                val builder = ClientMetrics.Builder()
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.c()
                // The query and its conversion run in one transaction. setTransactionSuccessful is
                // reached only if m and the cast return without throwing. endTransaction in the
                // finally block always closes the transaction, committing in that case and rolling
                // back otherwise.
                database.beginTransaction()
                val metrics = try {
                    val result = SQLiteEventStore.m(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.google.android.datatransport.runtime.scheduling.persistence.e(store, map, builder, 3)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // The value is the one m returned, already cast inside the try. A result of
                // another type therefore throws before the commit, and the transaction rolls back.
                metrics
            }
            else -> {
                // The default branch covers every kind other than 12, 13 and 14.
                val initializer = target as WorkInitializer
                val store = initializer.b as SQLiteEventStore
                val contexts = store.f(com.google.android.datatransport.runtime.scheduling.persistence.a(0)) as Iterable<TransportContext>
                // The scheduler is called once per TransportContext the store returns, each time
                // with 1 and false, so an empty result schedules nothing and the branch still
                // returns null.
                for (transportContext in contexts) {
                    (initializer.c as JobInfoScheduler).a(transportContext, 1, false)
                }
                null
            }
        }
    }

    override fun then(p1: Any?): Task<Any?> {
        // The argument is ignored and the returned Task is already complete with target as its
        // result. The cast to FetchResponse runs before the Task is made, so a wrong target throws
        // instead of producing a failed Task.
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse)
    }

    override fun then(task: Task<Any?>): Any? {
        // Only kind 17 hands the task to SessionReportingCoordinator.a. Every other kind counts
        // the latch down once whatever the task's outcome, so a waiting thread is released on
        // failure as well as on success, and the continuation's result is null.
        return when (kind) {
            17 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            else -> {
                (target as CountDownLatch).countDown()
                null
            }
        }
    }
}
