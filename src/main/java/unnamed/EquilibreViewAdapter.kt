/*
 * Implements several unrelated library callback interfaces in one class, each with a pass-through
 * or empty body. As an Easing it returns the fraction unchanged, so animation progress stays
 * linear. As a VisualTransformation it shows text unmodified, and as a registrar processor it
 * returns the registrar's components as they are. As an RxJava Function it turns any Throwable
 * into the Error view state. The scheduling, provider and event callbacks do nothing.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.zalvonex.edfetmoi.domain.data.equilibre.EquilibreViewState
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import io.reactivex.functions.Function

class EquilibreViewAdapter :
    Easing,
    Function<Throwable, Any>,
    Deferred.DeferredHandler<Any?>,
    ComponentRegistrarProcessor,
    TransportScheduleCallback,
    VisualTransformation,
    EventHandler<Any?> {

    constructor(): super()


    // MARK : Component Registrar Processor
    override fun processRegistrar(registrar: ComponentRegistrar): MutableList<Component<*>> {
        return registrar.getComponents()
    }

    // MARK : Easing
    override fun transform(fraction: Float): Float {
        return fraction
    }

    // MARK : Function
    override fun apply(t: Throwable): Any {
        // The throwable is ignored, so every error maps to the same state and callers cannot tell
        // causes apart.
        return EquilibreViewState.Error // A default value in case of an error
    }

    // MARK : VisualTransformation
    override fun filter(text: androidx.compose.ui.text.AnnotatedString): TransformedText {
        // An identity offset mapping holds only because the output text equals the input, so
        // cursor positions match one to one.
        return TransformedText(text, OffsetMapping.Identity)
    }

    override fun onSchedule(exception: Exception?) {
    }

    override fun handle(provider: Provider<Any?>) {
    }

    override fun handle(event: Event<Any?>) {
    }

}
