/*
 * Adapts a Kotlin Function1 to an RxJava Function, picking the result type by classId. The groups
 * are: ConsumptionEvolutionViewState for 0; Boolean for 2 to 5 and 10; CompletableSource for 11;
 * List for 1, 7 to 9, 14, 22, 24 and 26; SingleSource for 12, 15 to 17 and 28. Also Pair for 6;
 * LegalInformationViewState for 13; TradeAgreementEntity for 23 and 25; Unit for 18 to 21;
 * ShowLoyaltyClubOrGoodPlansMenuItemUseCase.Result for 27; and TimelineRedirection for every other
 * id.
 */
package unnamed;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState;
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection;
import com.zalvonex.edfetmoi.domain.usecase.menu.ShowLoyaltyClubOrGoodPlansMenuItemUseCase;
import com.zalvonex.edfetmoi.presentation.feature.about.LegalInformationViewState;

import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCastFunctionAdapter implements Function {
    /**
     * Fixed at construction; any id not listed, including negatives and values above 28, falls to
     * the TimelineRedirection cast.
     */
    public final int classId;
    /**
     * Wrapped function; every branch invokes it the same way, with the single apply argument.
     */
    public final Function1 function;

    public ResultCastFunctionAdapter(int classId, Function1 function1) {
        this.classId = classId;
        this.function = function1;
    }

    // Invokes the wrapped function and casts its result to the type expected by the selected call site
    @Override
    public final Object apply(Object p0) {
        switch (this.classId) {
            case 0: {
                // The argument is passed twice, paired with the labels "$tmp0" and "p0"; only the
                // cast after the call differs between branches.
                return (ConsumptionEvolutionViewState) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 2: {
                // A result of another type makes the cast throw ClassCastException, while a null
                // result passes any cast and is returned as is.
                return (Boolean) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 3: {
                return (Boolean) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 4: {
                return (Boolean) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 5: {
                return (Boolean) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 10: {
                return (Boolean) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 11: {
                // Cases are not in numeric order; for example ids 7 to 9 are handled further down,
                // under a List cast after the TradeAgreementEntity cases.
                return (CompletableSource) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 1: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 14: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 22: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 24: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 26: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 12: {
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 15: {
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 16: {
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 17: {
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 28: {
                return (SingleSource) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 6: {
                return (Pair) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 13: {
                return (LegalInformationViewState) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 23: {
                return (TradeAgreementEntity) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 25: {
                return (TradeAgreementEntity) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 7: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 8: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 9: {
                return (List) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 18: {
                return (Unit) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 19: {
                return (Unit) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 20: {
                return (Unit) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 21: {
                return (Unit) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            case 27: {
                // Only id 27 maps to this nested Result type.
                return (ShowLoyaltyClubOrGoodPlansMenuItemUseCase.Result) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
            default: {
                // Example: classId 29 or -1 lands here, so a wrapped function returning a List for
                // such an id fails this cast.
                return (TimelineRedirection) LambdaInvoker.invokeChecked(function, "$tmp0", p0, "p0", p0);
            }
        }
    }
}
