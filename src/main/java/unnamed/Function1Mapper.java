/*
 * Wraps a Kotlin Function1 as an RxJava Function. apply forwards the input to
 * LambdaInvoker.invokeChecked and casts the result to the type the chosen kind expects.
 */
package unnamed;

import com.zalvonex.edfetmoi.domain.data.carousel.BiEnergyBannerType;

import io.reactivex.MaybeSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper implements Function {
    public final int kind;
    public final Function1 function;

    public Function1Mapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        Function1 call = this.function;
        // Kind 0 expects Boolean, 1 MaybeSource, 2 SingleSource and 3 BiEnergyBannerType; every
        // other kind expects SingleSource. The invocation is identical, so a kind that does not
        // match the function fails only at the cast.
        switch (this.kind) {
            case 0:
                return (Boolean) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 1:
                return (MaybeSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 2:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 3:
                return (BiEnergyBannerType) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            default:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
        }
    }
}
