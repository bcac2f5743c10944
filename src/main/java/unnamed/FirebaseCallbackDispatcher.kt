package unnamed

import android.content.Context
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
import com.google.firebase.encoders.proto.ProtobufEncoder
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
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * The mode is fixed at construction and selects the behaviour of every implemented interface, so
 * each instance serves a single role.
 */
class FirebaseCallbackDispatcher(
    val mode: Int
) : ComponentFactory<Any>, Action, Function<Any, Any>, SlidingTabLayout.TabColorizer,
    Transformer<Any, Any>, Continuation<Any?, Any>, SuccessContinuation<Any?, Any?> {

    override fun create(components: ComponentContainer): Any {
        return when (mode) {
            0 -> AbtRegistrar.a(components)
            1 -> TransportRegistrar.a(components)
            // The heart-beat controller is built from the container's Context, the value
            // FirebaseApp.d() returns, the HeartBeatConsumer set, and a lazy UserAgentPublisher
            // provider.
            2 -> DefaultHeartBeatController(
                components.a(Context::class.java),
                components.a(FirebaseApp::class.java).d(),
                components.b(HeartBeatConsumer::class.java),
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
        // The report is serialized to JSON and encoded as UTF-8 bytes.
        11 -> CrashlyticsReportJsonTransform.a.a(t as CrashlyticsReport)
            .toByteArray(Charset.forName("UTF-8"))
        14 -> {
            val extension = t as MessagingClientEventExtension
            val encoder: ProtobufEncoder = ProtoEncoderDoNotUse.a
            val byteArrayOutputStream = ByteArrayOutputStream()
            try {
                encoder.a(extension, byteArrayOutputStream)
            } catch (ignored: IOException) {
                // writing to an in-memory stream does not fail
            }
            // If encoding throws, this returns whatever bytes were written before the failure.
            byteArrayOutputStream.toByteArray()
        }
        else -> (t as PerfMetric).h()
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
                RatingDataStore.resetViewCounterAction()
            }
            1 -> {
                RatingDataStore.resetAllCounterAction()
            }
            2 -> {
                UpdatePartnerAddressInCacheRxUseCase.onCacheUpdated()
            }
            3 -> {
                UpdatePartnerDataInCacheRxUseCase.onCacheUpdated()
            }
            else -> {
                // Any mode above 3 marks the consent popup as not closed by the user.
                ConsentPopupDataStore.setHasUserClosedPopup(false)
            }
        }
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
