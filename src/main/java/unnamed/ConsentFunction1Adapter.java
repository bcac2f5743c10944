/*
 * RxJava Function that runs a wrapped Kotlin Function1 on each item through
 * LambdaInvoker.invokeChecked. It then casts the result to the type that the stream stage expects,
 * and kind selects that type.
 */
package unnamed;

import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ConsentFunction1Adapter implements Function {
    public final Function1 function;
    public final int kind;

    public ConsentFunction1Adapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 yields a ConsentViewState, kind 2 a CompletableSource, and kind 1 and every other
        // value an ObservableSource; a result of another type fails here with ClassCastException
        // rather than later in the stream.
        switch (this.kind) {
            case 0: return ((ConsentViewState) LambdaInvoker.invokeChecked(function, "$tmp0", arg, "p0", arg));
            case 1: return ((ObservableSource) LambdaInvoker.invokeChecked(function, "$tmp0", arg, "p0", arg));
            case 2: return ((CompletableSource) LambdaInvoker.invokeChecked(function, "$tmp0", arg, "p0", arg));
            default: return ((ObservableSource) LambdaInvoker.invokeChecked(function, "$tmp0", arg, "p0", arg));
        }
    }
}
