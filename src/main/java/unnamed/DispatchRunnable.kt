/*
 * A single Runnable that performs one of many small deferred tasks, selected by type, on the
 * target and argument stored at construction. Each branch casts target and argument to the classes
 * it expects, so the caller must pair a type with matching objects or the cast throws
 * ClassCastException. Branches complete a future, forward biometric and font callbacks, rethrow a
 * fragment strict-mode violation, call library helpers, update tab and card views, finish a
 * scheduled job, open performance shared preferences lazily, relay player events to listeners or
 * set the web player's playback rate.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdNotAvailableException
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer

import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionDetailsDateTabView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyBiEnergyConsumptionHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.config.DeviceCacheManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

import java.io.IOException
import java.util.concurrent.TimeoutException

class DispatchRunnable(

    val type : Int,
    val target : Any?,
    val argument : Any?) : Runnable {

    /**
     * Takes the argument before the context and reorders them, so the context becomes target.
     */
    constructor(argument: Any?, context: Context, type: Int) : this(type, context, argument)

    override fun run() {
        when (type) {

            // The completer gets the value of client.b() or the first of the four caught
            // exceptions; client.a() runs in finally on both paths, and any other exception leaves
            // run without completing the future.
            0-> {
                val context = target as Context
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val client = AdvertisingIdClient(context)

                try {
                    completer.set(client.b())
                } catch (e: IOException) {
                    completer.setException(e)
                } catch (e: AdvertisingIdNotAvailableException) {
                    completer.setException(e)
                } catch (e: TimeoutException) {
                    completer.setException(e)
                } catch (e: InterruptedException) {
                    completer.setException(e)
                } finally {
                    client.a()
                }
            }
            1 -> {
                val fragment = target as BiometricFragment

                val result = argument as BiometricPrompt.AuthenticationResult
                fragment.A.r().a(result)

            }
            2 -> {
                val callback = target as ResourcesCompat.FontCallback
                val typeface = argument as Typeface
                callback.onFontRetrieved(typeface)
            }
            // Logs the violation with the tag and then throws it, so run ends by propagating the
            // violation to whichever thread executes this Runnable.
            4 -> {
                val tag = target as String
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            // Branches 5 to 12 only cast and forward target and argument to static helpers, and
            // the parameter order differs between them, with the context sometimes first and
            // sometimes second.
            5 -> ProfileInstallerInitializer.c(argument as ProfileInstallerInitializer, target as Context)
            6 -> com.batch.android.f.u.b(target as Context, argument as com.batch.android.z0.c)
            7 -> com.batch.android.k0.a.a(argument as com.batch.android.k0.a, target as Context)
            8 -> com.batch.android.m0.f.i(target as com.batch.android.m0.f, argument as com.batch.android.w.d)
            9 -> com.batch.android.m0.f.k(argument as com.batch.android.m0.f, target as Context)
            10 -> com.batch.android.m0.j.m(target as com.batch.android.m0.j, argument as List<Nothing>)
            11 -> com.batch.android.m0.j.i(argument as com.batch.android.m0.j, target as Context)
            12 -> com.batch.android.r.a.a(argument as com.batch.android.r.a, target as Context)
            // Selects the tab before refreshing the tab view, so the refresh runs after the
            // selection has changed.
            13 -> {
                val tab = target as TabLayout.Tab
                val tabView = argument as ConsumptionDetailsDateTabView
                tab.select()
                tabView.refreshTabs()
            }
            14 -> {
                // A card narrower than MIN_CARD_WIDTH_FOR_IMAGE hides the icon and one exactly at
                // the minimum shows it; a view not yet laid out reports width 0 and so hides it.
                val cardView = target as CardView
                val icon = argument as ImageView
                icon.visibility =
                    if (cardView.width < DailyBiEnergyConsumptionHolder.MIN_CARD_WIDTH_FOR_IMAGE) View.GONE else View.VISIBLE
            }
            // Passing false tells the job scheduler not to reschedule this job.
            15 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            // The preferences are opened only while the field is still null and a context exists;
            // a null context leaves the field unset for a later call.
            16 -> {
                val cacheManager = argument as DeviceCacheManager
                val context = target as Context?
                if (cacheManager.a == null && context != null) {
                    cacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
            // Branches 17 to 21 share one pattern: loop over getListeners() of bridge.a and pass
            // getInstance() plus the cast argument to a single event method; with no listeners
            // nothing happens.
            17 -> {
                val bridge = target as YouTubePlayerBridge
                val arg = argument as PlaybackQuality
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.onPlaybackQualityChange(callbacks.getInstance(), arg)
                }
            }
            18 -> {
                val bridge = target as YouTubePlayerBridge
                val arg = argument as String
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.onVideoId(callbacks.getInstance(), arg)
                }
            }
            19 -> {
                val bridge = target as YouTubePlayerBridge
                val arg = argument as PlaybackRate
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.onPlaybackRateChange(callbacks.getInstance(), arg)
                }
            }
            20 -> {
                val bridge = target as YouTubePlayerBridge
                val arg = argument as PlayerState
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.onStateChange(callbacks.getInstance(), arg)
                }
            }
            21 -> {
                val bridge = target as YouTubePlayerBridge
                val error = argument as PlayerError
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.onError(callbacks.getInstance(), error)
                }
            }

            else -> {
                // Type 3 has no branch of its own, so it reaches this branch along with any type
                // above 21 or below 0.
                val player = target as WebViewYouTubePlayer
                val playbackRate = argument as PlaybackRate
                // Maps the playback rate to the numeric value passed to the player script.
                val rate = when (playbackRate.ordinal) {
                    // Ordinal 0 gives 1.0, the same as ordinal 3, and ordinals past 5 throw
                    // NoWhenBranchMatchedException.
                    0 -> 1.0f
                    1 -> 0.25f
                    2 -> 0.5f
                    3 -> 1.0f
                    4 -> 1.5f
                    5 -> 2.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                // For ordinal 4 this loads "javascript:setPlaybackRate(1.5)", since the Float is
                // written in its decimal form.
                player.loadUrl("javascript:setPlaybackRate($rate)")
            }
        }
    }
}
