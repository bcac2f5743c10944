/*
 * Picks a branch by action. Most branches cast target and pass it to one library call, so their
 * work happens outside this class. Branch 1 walks the id-keyed map from manager.d() twice. The
 * first walk compares each node's first v entry with the copy saved in manager.n and passes new or
 * changed text to the content capture session. The second walk stores a fresh SemanticsNodeCopy
 * per id for the next run. Branch 19 builds one trace metric with three subtraces and a session,
 * then posts it to the transport manager's executor.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import android.widget.ScrollView
import androidx.collection.IntObjectMap
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.PerfSession
import com.google.firebase.perf.v1.TraceMetric
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

/**
 * The library internals that R8 had merged into RunnableDispatcher (Compose ripple, content capture
 * and text input, AndroidX core and lifecycle, Batch, datatransport, Firebase installations and
 * Performance, the YouTube player's seek bar), moved out of it unchanged so that the app's own
 * tasks there can build. Nothing of the app runs them; this file stays out of the build
 * (excluded-sources.txt).
 *
 * Runs one of several unrelated tasks picked by action. The target must be of the type its branch
 * casts to, or run throws ClassCastException. Any action not matched, including negative ones,
 * goes to the seek bar branch.
 */
class RunnableDispatcherLibraryTasks(val target: Any, val action: Int) : Runnable {
    /**
     * Each run acts once on target, and both fields are vals, so nothing in this object changes
     * from one run to the next.
     */
    override fun run() {
        // This counter serves the first map walk only; the second walk declares its own, starting
        // again at 0.
        var slot = 0
        when (action) {
            0 -> {
                RippleHostView.a(target as RippleHostView)
            }
            1 -> {
                val manager = target as AndroidContentCaptureManager
                // When g() returns false, everything in this branch is skipped, including both
                // walks and the reset of o and p.
                if (manager.g()) {
                    val view: AndroidComposeView = manager.a
                    // Layout runs before the semantics root is read, and r and q both receive that
                    // root together with the copy held in o.
                    MeasureLayoutHelper.measureAndLayout(view)
                    manager.r(view.semanticsOwner.a(), manager.o)
                    manager.q(view.semanticsOwner.a(), manager.o)

                    // The second walk and each new copy call d() again, so each of them sees
                    // whatever map d() returns at that moment.
                    val tempTranslatedSemanticsNodes: IntObjectMap<*> = manager.d()
                    val tempKeys = tempTranslatedSemanticsNodes.b
                    val tempMetadata = tempTranslatedSemanticsNodes.a
                    // Groups 0 to size - 2 are walked, so the last long of the metadata array is
                    // never read; with 3 longs, groups 0 and 1 are visited.
                    val tempLast = tempMetadata.size - 2

                    val oldTranslatedSemanticsNodes = manager.n
                    // Walk every occupied slot of the hash map, one metadata group of 8 slots at a time
                    if (tempLast >= 0) {
                        loop@ while (true) {
                            var tempBitSet = tempMetadata[slot]
                            // True unless every byte of the group has its top bit set and its
                            // lowest bit clear; a group made only of such bytes is skipped whole.
                            if ((tempBitSet.inv() shl 7) and tempBitSet and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before tempLast and 7 for the group at
                                // tempLast. With tempLast 3, slot 3 gives (0).inv() = -1, whose
                                // top bit shifts down to 1, so 8 - 1 = 7.
                                val groupSize = 8 - ((slot - tempLast).inv() ushr 31)
                                for (i in 0 until groupSize) {
                                    // The low byte is the current slot, and a value under 128 (top
                                    // bit clear) marks it occupied; the shift at the end of the
                                    // loop moves the next slot's byte down.
                                    if (tempBitSet and 0xFF < 128) {
                                        // Slot 2, byte 3 gives key index 2 * 8 + 3 = 19.
                                        val semanticsId = tempKeys[(slot shl 3) + i]
                                        // A null here means the id has no saved copy yet, which
                                        // sends it down the first branch below.
                                        val oldNode = oldTranslatedSemanticsNodes.c(semanticsId) as SemanticsNodeCopy?

                                        val bounds = tempTranslatedSemanticsNodes.c(semanticsId) as SemanticsNodeWithAdjustedBounds?
                                        val boundsNode: SemanticsNode = bounds?.a ?: run {
                                            // An occupied id with no value in the map calls c with
                                            // this message and then ends the whole task with
                                            // NullPointerException.
                                            InlineClassHelperKt.c("no value for specified key")
                                            throw NullPointerException()
                                        }

                                        val virtualId = boundsNode.g
                                        val properties = boundsNode.d

                                        // Without an old copy, every entry keyed by v is sent;
                                        // with one, only a changed first entry is sent.
                                        if (oldNode == null) {
                                            for (entry in properties) {
                                                if (entry.key == SemanticsProperties.v) {
                                                    // Only the first element of the list counts. An
                                                    // absent or empty list leaves null, which toString
                                                    // turns into the text "null".
                                                    val newList = properties.a[SemanticsProperties.v] as List<*>?
                                                    val newText = (if (newList != null) newList.firstOrNull() as AnnotatedString? else null)
                                                        .toString()
                                                    // The session calls run on API 29 and up only; below
                                                    // that, the text is not sent.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                        val session: ContentCaptureSessionCompat? = manager.c
                                                        if (session != null) {
                                                            // A null AutofillId for virtualId calls c with the
                                                            // message and then throws.
                                                            val id: AutofillId = session.a(virtualId) ?: run {
                                                                InlineClassHelperKt.c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                            session.c(id, newText)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (entry in properties) {
                                                if (entry.key == SemanticsProperties.v) {
                                                    // The old value is read from the saved copy's
                                                    // configuration, the new one directly from the
                                                    // node's properties.
                                                    val oldList = SemanticsConfigurationKt.a(oldNode.a, SemanticsProperties.v) as List<*>?
                                                    val oldText = if (oldList != null) oldList.firstOrNull() as AnnotatedString? else null
                                                    val newList = properties.a[SemanticsProperties.v] as List<*>?
                                                    val newText = if (newList != null) newList.firstOrNull() as AnnotatedString? else null
                                                    // Compared with AnnotatedString equality. Two nulls
                                                    // are equal, so nothing is sent; an old text with a
                                                    // null new one sends "null".
                                                    if (oldText != newText) {
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            val session: ContentCaptureSessionCompat? = manager.c
                                                            if (session != null) {
                                                                val id: AutofillId = session.a(virtualId) ?: run {
                                                                    InlineClassHelperKt.c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                                session.c(id, newText.toString())
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This is a signed shift, but only the low byte is tested, so
                                    // within the 8 steps the sign bits shifted in never reach a
                                    // tested byte.
                                    tempBitSet = tempBitSet shr 8
                                }
                                if (groupSize != 8) {
                                    // The shorter final group ends the walk as soon as it has been
                                    // read.
                                    break@loop
                                }
                            }
                            // This also ends the walk when the final group was skipped for having
                            // no occupied slot.
                            if (slot == tempLast) {
                                break@loop
                            }
                            slot += 1
                        }
                    }

                    // Runs only after the first walk has read every old copy it needs, and before
                    // the second walk stores new ones with i.
                    oldTranslatedSemanticsNodes.d()

                    // Take a fresh copy of every current node for the next comparison
                    val newTranslatedSemanticsNodes: IntObjectMap<*> = manager.d()
                    val newKeys = newTranslatedSemanticsNodes.b
                    val newValues = newTranslatedSemanticsNodes.c
                    val newMetadata = newTranslatedSemanticsNodes.a
                    val newLast = newMetadata.size - 2
                    if (newLast >= 0) {
                        var slot = 0
                        loop@ while (true) {
                            var tempBitSet = newMetadata[slot]
                            if ((tempBitSet.inv() shl 7) and tempBitSet and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val groupSize = 8 - ((slot - newLast).inv() ushr 31)
                                for (i in 0 until groupSize) {
                                    if (tempBitSet and 0xFF < 128) {
                                        val index = (slot shl 3) + i
                                        val semanticsId = newKeys[index]
                                        // The cast is to a non-null type, so a null value at an
                                        // occupied slot throws here.
                                        val boundsNode = newValues[index] as SemanticsNodeWithAdjustedBounds
                                        // Each copy is built from the node in a and a fresh d()
                                        // result, keyed by the same id that the first walk looks
                                        // up.
                                        oldTranslatedSemanticsNodes.i(
                                            semanticsId, SemanticsNodeCopy(
                                                boundsNode.a, manager.d()
                                            )
                                        )
                                    }
                                    tempBitSet = tempBitSet shr 8
                                }
                                if (groupSize != 8) {
                                    break@loop
                                }
                            }
                            if (slot == newLast) {
                                break@loop
                            }
                            slot += 1
                        }
                    }

                    // The new root copy replaces o, so the next run hands this copy to r and q.
                    manager.o = SemanticsNodeCopy(view.semanticsOwner.a(), manager.d())
                    manager.p = false
                }
            }
            2 -> {
                TextInputServiceAndroid.i(target as TextInputServiceAndroid)
            }
            3 -> {
                ActivityCompat.a(target as Activity)
            }
            4 -> {
                val lifecycleOwner = target as ProcessLifecycleOwner
                // ON_PAUSE goes out only when b is 0, and this sets c. ON_STOP then needs a at 0
                // and c true, so one run can dispatch both, pause first, and sets d after the
                // stop.
                if (lifecycleOwner.b == 0) {
                    lifecycleOwner.c = true
                    lifecycleOwner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    lifecycleOwner.f.f(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.d = true
                }
            }
            5 -> {
                // Actions 5 to 10 only cast target and pass it to one Batch call; 7 expects a List
                // and 9 a Context.
                val dispatcher = target as com.batch.android.b0.b
                dispatcher.m()
            }
            6 -> {
                com.batch.android.c0.c.b(target as com.batch.android.c0.c)
            }
            7 -> {
                val messages = target as List<*>
                com.batch.android.m0.k.A(messages)
            }
            8 -> {
                val task = target as com.batch.android.m0.k
                com.batch.android.m0.k.D(task)
            }
            9 -> {
                val context = target as Context
                com.batch.android.m0.k.B(context)
            }
            10 -> {
                val cache = target as com.batch.android.z0.b
                com.batch.android.z0.b.a(cache)
            }
            17 -> {
                val workInitializer = target as WorkInitializer
                // The callback gets the same initializer with kind 15. The initializer's d must be
                // an SQLiteEventStore, or the cast throws.
                val callback = MultiCallbackLibraryTasks(workInitializer, 15)
                val sQLiteEventStore = workInitializer.d as SQLiteEventStore
                sQLiteEventStore.j(callback)
            }
            18 -> {
                val firebaseInstallations = target as FirebaseInstallations
                firebaseInstallations.b(false)
            }
            19 -> {
                val appStartTrace = target as AppStartTrace
                // The outer metric spans timer f to timer i. The three subtraces cover f to g, g
                // to h and h to i; each is named, given its start timer's a and given its start
                // timer's b of its end timer.
                val traceId = TraceMetric.N()
                traceId.n("_as")
                traceId.l(appStartTrace.f.a)
                traceId.m(appStartTrace.f.b(appStartTrace.i))

                // The capacity of 3 matches the three subtraces added below.
                val subtraces = ArrayList<TraceMetric>(3)

                val onCreateTrace = TraceMetric.N()
                onCreateTrace.n("_astui")
                onCreateTrace.l(appStartTrace.f.a)
                onCreateTrace.m(appStartTrace.f.b(appStartTrace.g))
                subtraces.add(onCreateTrace.g() as TraceMetric)

                val onStartTrace = TraceMetric.N()
                onStartTrace.n("_astfd")
                onStartTrace.l(appStartTrace.g.a)
                onStartTrace.m(appStartTrace.g.b(appStartTrace.h))
                subtraces.add(onStartTrace.g() as TraceMetric)

                val onResumeTrace = TraceMetric.N()
                onResumeTrace.n("_asti")
                onResumeTrace.l(appStartTrace.h.a)
                onResumeTrace.m(appStartTrace.h.b(appStartTrace.i))
                subtraces.add(onResumeTrace.g() as TraceMetric)

                // i() is called before each write through traceId.b: once for the subtraces and
                // once for the session taken from j.
                traceId.i()
                TraceMetric.x(traceId.b as TraceMetric, subtraces)

                val perfSession: PerfSession = appStartTrace.j.a()
                traceId.i()
                TraceMetric.z(traceId.b as TraceMetric, perfSession)

                val metric = traceId.g() as TraceMetric
                // The metric is posted on the transport manager's executor i; TransportLogRunnable
                // kind 3 then calls log with it and FOREGROUND_BACKGROUND.
                val state = ApplicationProcessState.FOREGROUND_BACKGROUND
                val transportManager: TransportManager = appStartTrace.b
                transportManager.i.execute(TransportLogRunnable(3, transportManager, metric, state))
            }
            else -> {
                // Reached by every action not listed, 11 to 16 included; it sets the text of the
                // view in f to empty.
                val seekBar = target as YouTubePlayerSeekBar
                seekBar.f.text = ""
            }
        }
    }
}
