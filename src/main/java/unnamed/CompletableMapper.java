/*
 * RxJava Function that adapts a Kotlin Function1: apply runs the wrapped mapper on the input
 * through LambdaInvoker.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class CompletableMapper implements Function {
    public final Function1 mapper;

    public CompletableMapper(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        // A result that is not a CompletableSource throws ClassCastException at this cast.
        return (CompletableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
    }
}
