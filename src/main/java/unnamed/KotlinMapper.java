/*
 * RxJava Function that adapts a one-argument Kotlin function. apply hands the input to it through
 * LambdaInvoker.invokeChecked and casts the result to the type that the variant expects.
 */
package unnamed;

import com.zalvonex.edfetmoi.domain.data.profile.ProfileConsentViewState;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KotlinMapper implements Function {
    public final int variant;
    public final Function1 mapper;

    public KotlinMapper(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object input) {
        // Variants 0, 2, 4 and 7 expect a List; 1, 3 and the default expect an ObservableSource; 5
        // expects a Boolean; 6 expects a ProfileConsentViewState. A result of any other type fails
        // with ClassCastException inside apply.
        switch (this.variant) {
            case 0:
                // The input is passed twice, labelled $tmp0 and p0, and every branch uses this
                // same argument layout.
                return (List) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 1:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 2:
                return (List) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 3:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 4:
                return (List) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 5:
                return (Boolean) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 6:
                return (ProfileConsentViewState) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            case 7:
                return (List) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            default:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
        }
    }
}
