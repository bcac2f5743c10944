/*
 * RxJava Function that forwards its input to a Kotlin function via LambdaInvoker.invokeChecked.
 * Variant 0 casts the result to SingleSource and every other variant casts it to
 * CompletableSource, so a result of the wrong source type throws ClassCastException.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class KotlinSourceMapper implements Function {
    public final int variant;
    public final Function1 mapper;

    public KotlinSourceMapper(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.variant) {
            case 0:
                return (SingleSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            default:
                return (CompletableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
        }
    }
}
