package unnamed

import android.content.Context
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.platforminfo.UserAgentPublisher
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * The Firebase internals that R8 had merged into FirebaseCallbackDispatcher (component factories
 * of the registrars, the Crashlytics, Messaging and Performance encoders, task continuations),
 * moved out of it unchanged so that the app's own callbacks there can build. Nothing of the app
 * calls them; this file stays out of the build (excluded-sources.txt).
 */
class FirebaseCallbackDispatcherLibraryTasks(
    val mode: Int
) : ComponentFactory<Any>, Transformer<Any, Any>, Continuation<Any?, Any>, SuccessContinuation<Any?, Any?> {

    override fun create(components: ComponentContainer): Any {
        return when (mode) {
            0 -> AbtRegistrar.a(components)
            1 -> TransportRegistrar.a(components)
            // The heart-beat controller is built from the container's Context, the app's
            // persistence key, the HeartBeatConsumer set, and a lazy UserAgentPublisher provider.
            2 -> DefaultHeartBeatController(
                components.get(Context::class.java),
                components.get(FirebaseApp::class.java).getPersistenceKey(),
                components.setOf(HeartBeatConsumer::class.java),
                components.getProvider(UserAgentPublisher::class.java)
            )
            3 -> FirebaseInstallationsRegistrar.a(components)
            4 -> FirebaseMessagingRegistrar.a(components)
            5 -> FirebasePerfRegistrar.a(components)
            // Any mode above 6 falls through to RemoteConfigRegistrar.
            6 -> DefaultUserAgentPublisher.a(components)
            else -> RemoteConfigRegistrar.a(components)
        }
    }

    override fun apply(t: Any): Any = when (mode) {
        // The report is serialized to JSON and encoded as UTF-8 bytes.
        11 -> CrashlyticsReportJsonTransform().reportToJson(t as CrashlyticsReport)
            .toByteArray(Charset.forName("UTF-8"))
        14 -> {
            val extension = t as MessagingClientEventExtension
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                ProtoEncoderDoNotUse.encode(extension, byteArrayOutputStream)
            } catch (ignored: IOException) {
                // writing to an in-memory stream does not fail
            }
            // If encoding throws, this returns whatever bytes were written before the failure.
            byteArrayOutputStream.toByteArray()
        }
        else -> (t as PerfMetric).h()
    }

    /**
     * The task is ignored. Mode 12 yields -1 and every other mode yields 403.
     */
    override fun then(task: Task<Any?>): Any = when (mode) {
        12 -> -1
        else -> 403
    }

    /**
     * The result is ignored, and the returned task has already completed with null.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(null)
    }
}
