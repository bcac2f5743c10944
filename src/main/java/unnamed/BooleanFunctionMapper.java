/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply passes the input, the stored function and
 * the labels "$tmp0" and "p0" to LambdaInvoker.invokeChecked, then casts the result according to
 * kind.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BooleanFunctionMapper implements Function {
    public final int kind;
    public final Function1 function;

    public BooleanFunctionMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        Function1 call = this.function;
        // Kinds 0 to 2 cast to Boolean, and any other kind, negatives included, casts to
        // SingleSource. The invocation is identical in every branch, so only the cast differs, and
        // a mismatched result fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return (Boolean) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 1:
                return (Boolean) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 2:
                return (Boolean) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            default:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
        }
    }
}
