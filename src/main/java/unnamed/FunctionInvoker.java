package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The checked lambda call of the Rx adapters of this package under the name Function1Adapter2 uses
 * (FunctionInvoker.invokeChecked): the same call as {@link LambdaInvoker#invokeChecked}.
 */
public final class FunctionInvoker {

    private FunctionInvoker() {
    }

    /** Invokes {@code function} with {@code argument}; a null lambda or argument throws NullPointerException. */
    public static Object invokeChecked(Function1 function, String functionName, Object checked,
                                       String argumentName, Object argument) {
        return LambdaInvoker.invokeChecked(function, functionName, checked, argumentName, argument);
    }
}
