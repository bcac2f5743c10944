/*
 * Adapts a Kotlin Function1 to an RxJava Function. Every kind hands the input and the wrapped
 * function to LambdaInvoker.invokeChecked and casts what comes back, so kind only fixes the
 * expected result type. Kinds 0, 3, 4, 5, 7 and 9 expect a SingleSource; 1 expects a Pair; 2 a
 * PostCalculerCleTelefactBody; 6 a PaymentBlocViewState; 8 a PaymentSchedulesEntityState; and any
 * other kind a TelefactKey.
 */
package unnamed;

import com.zalvonex.edfdata.repository.payment.remote.model.PostCalculerCleTelefactBody;
import com.zalvonex.edfetmoi.data.model.edf.TelefactKey;
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState;
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class KotlinFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    /**
     * kind comes first, and it must agree with what function returns, or the cast in the chosen
     * branch fails.
     */
    public KotlinFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // A result of any other type than the branch's cast throws ClassCastException,
                // while a null result passes every cast. input is passed twice, under the names
                // "$tmp0" and "p0".
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 1:
                return (Pair) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 2:
                return (PostCalculerCleTelefactBody) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 3:
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 4:
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 5:
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 6:
                return (PaymentBlocViewState) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 7:
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 8:
                return (PaymentSchedulesEntityState) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            case 9:
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
            // Kind 10, any larger kind and any negative kind all end here. For example, kind 8
            // returns a PaymentSchedulesEntityState and kind 12 returns a TelefactKey.
            default:
                return (TelefactKey) LambdaInvoker.invokeChecked(function, "$tmp0", input, "p0", input);
        }
    }
}
