/*
 * Adapts one Kotlin Function1 to an RxJava Function for many call sites, with kind fixing what
 * apply returns. Most kinds send the input, the stored function and the labels "$tmp0" and "p0" to
 * LambdaInvoker.invokeChecked, then cast the result to the type that kind expects. Kinds 20 and 21
 * instead use the two static mappers of ObserveTariffOptionRepartitionEntityUseCase.
 */
package unnamed;

import com.zalvonex.edfdata.repository.bill.remote.PostModifierPartenaireAdresseRequest;
import com.zalvonex.edfetmoi.domain.data.profile.ProfileAboutViewState;
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePreferencesViewState;
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideViewState;
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.ObserveTariffOptionRepartitionEntityUseCase;
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewState;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RxFunctionMapper implements Function {
    /**
     * Fixed at construction, it must agree with what the wrapped function returns, because the
     * cast in apply is the only check. For example, a function returning a List used with kind 3
     * fails with ClassCastException at the CompletableSource cast.
     */
    public final int kind;
    public final Function1 function;

    public RxFunctionMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        Function1 call = this.function;
        // Results by kind: List for 0, 1, 13 and 18; Boolean for 2 and 8; ObservableSource for 12
        // and 15; SingleSource for 23, 24, 26 and 28; CompletableSource for 3 to 7, 10, 16, 19, 25
        // and 27. Kinds 9, 11, 14, 17 and 22 cast to their own request or view-state types.
        switch (this.kind) {
            case 0:
                return (List) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 1:
                return (List) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 2:
                return (Boolean) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 3:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 4:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 5:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 6:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 7:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 8:
                return (Boolean) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 9:
                return (PostModifierPartenaireAdresseRequest) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 10:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 11:
                return (ProfileAboutViewState) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 12:
                return (ObservableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 13:
                return (List) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 14:
                return (ProfilePreferencesViewState) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 15:
                return (ObservableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 16:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 17:
                return (RelocationSlideViewState) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 18:
                return (List) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 19:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 20:
                // Kinds 20 and 21 bypass both the invoker and any cast, returning whatever
                // applyMapper or invokeMapper produces.
                return ObserveTariffOptionRepartitionEntityUseCase.applyMapper(call, input);
            case 21:
                return ObserveTariffOptionRepartitionEntityUseCase.invokeMapper(call, input);
            case 22:
                return (EjpTempoViewState) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 23:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 24:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 25:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 26:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 27:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            case 28:
                return (SingleSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
            // Any kind outside 0 to 28, negatives included, lands here and is treated as a
            // CompletableSource.
            default:
                return (CompletableSource) LambdaInvoker.invokeChecked(call, "$tmp0", input, "p0", input);
        }
    }
}
