/*
 * Adapts a Kotlin Function1 to an RxJava Function, so it can be handed to operators that take one.
 * The selector fixed at construction picks one of eleven branches. Every branch passes the same
 * mapper and input to LambdaInvoker.invokeChecked and differs only in the type its result is cast
 * to: maps, single and observable sources, a string, a calendar view type, calendar view states or
 * year view states.
 */
package unnamed;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewState;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewType;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.CalendarYearViewState;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CalendarStateUnaryMapper implements Function {
    /**
     * Values 0 to 9 pick a specific cast; any other value, negatives included, falls to the
     * ObservableSource cast in the default branch.
     */
    public final int selector;
    public final Function1 mapper;

    public CalendarStateUnaryMapper(int selector, Function1 mapper) {
        this.selector = selector;
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        switch (this.selector) {
            case 0:
                // The cast is checked only at run time, so a mapper that returns another type
                // throws ClassCastException here, not at construction; a null result passes the
                // cast unchanged.
                return (Map) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 1:
                // Selectors 0 and 1, 2 and 4, 6 and 7, and 8 and 9 run identical code, so swapping
                // within such a pair changes nothing.
                return (Map) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 2:
                return (SingleSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 3:
                return (String) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 4:
                return (SingleSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 5:
                return (CalendarViewType) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 6:
                return (CalendarViewState) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 7:
                return (CalendarViewState) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 8:
                return (CalendarYearViewState) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            case 9:
                return (CalendarYearViewState) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
            default:
                return (ObservableSource) LambdaInvoker.invokeChecked(this.mapper, "$tmp0", p0, "p0", p0);
        }
    }
}
