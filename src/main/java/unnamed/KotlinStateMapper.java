/*
 * RxJava Function that runs its input through a Kotlin function via LambdaInvoker.invokeChecked
 * and casts the result according to the variant.
 */
package unnamed;

import com.zalvonex.edfetmoi.domain.data.profile.EquilibreProfileViewState;
import com.zalvonex.edfetmoi.domain.usecase.profile.rework.IsProviderRegisteredUseCase;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class KotlinStateMapper implements Function {
    public final int variant;
    public final Function1 mapper;

    public KotlinStateMapper(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object input) {
        // Variants 0 and 2 expect an ObservableSource, 1 expects an
        // EquilibreProfileViewState.Data, and any other value expects an
        // IsProviderRegisteredUseCase.ProviderStatus. Only the cast differs between branches, so a
        // wrong result type shows up here as ClassCastException.
        switch (this.variant) {
            case 0:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 1:
                return (EquilibreProfileViewState.Data) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 2:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            default:
                return (IsProviderRegisteredUseCase.ProviderStatus) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
        }
    }
}
