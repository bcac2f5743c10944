/*
 * RxJava Function that passes its input to a Kotlin function via LambdaInvoker.invokeChecked;
 * variant 0 casts the result to String and any other variant casts it to SingleSource.
 */
package unnamed;

import com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex.ZenFlexViewModel;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.joda.time.format.DateTimeFormatter;

public final class KotlinValueMapper implements Function {
    public final int variant;
    public final Function1 mapper;

    public KotlinValueMapper(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object input) {
        // The input is given twice to invokeChecked, labelled $tmp0 and p0, and a result that
        // doesn't match the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (String) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
            default:
                return (SingleSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", input, "p0", input);
        }
    }
}
