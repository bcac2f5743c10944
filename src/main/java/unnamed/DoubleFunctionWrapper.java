/*
 * Adapts a Kotlin Function1 to a DoubleUnaryOperator: the double is boxed, passed to the function,
 * and the result is cast to Number and unboxed with doubleValue. The kind field changes nothing,
 * because both switch branches, andThen and compose behave the same for every value.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionWrapper implements DoubleUnaryOperator {
    public final int kind;
    public final Function1 function;

    public DoubleFunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        int kind = this.kind;
        return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                // A null result throws NullPointerException and a non-Number throws
                // ClassCastException; an Integer 2 comes back as 2.0.
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        int kind = this.kind;
        return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }
}
