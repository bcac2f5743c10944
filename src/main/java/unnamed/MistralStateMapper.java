/*
 * Adapts a Kotlin Function1 to an RxJava Function. The selector picks one of six branches; each
 * branch calls LambdaInvoker.invokeChecked with the mapper and the input and differs only in the
 * cast applied to the result. The result types are a consent view state, an information entity,
 * consents, an observable source, a Boolean, or, for any selector outside 0 to 4, a completable
 * source.
 */
package unnamed;

import com.zalvonex.edfetmoi.domain.data.mistral.MistralConsents;
import com.zalvonex.edfetmoi.domain.data.mistral.MistralInformationEntity;
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentViewState;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MistralStateMapper implements Function {
    /**
     * Fixed at construction, so an instance always applies the same cast.
     */
    public final int selector;
    public final Function1 mapper;

    public MistralStateMapper(int selector, Function1 mapper) {
        this.selector = selector;
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        switch (this.selector) {
            case 0:
                // A result of the wrong type throws ClassCastException at this point rather than
                // further downstream.
                return (MistralConsentViewState.HasData) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 1:
                return (MistralInformationEntity) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 2:
                return (MistralConsents) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 3:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 4:
                // The Boolean stays boxed; a null result passes this cast unchanged.
                return (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            default:
                return (CompletableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
        }
    }
}
