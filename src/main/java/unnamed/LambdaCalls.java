package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The checked lambda call of the Rx mappers of this package under the name some of them use
 * (LambdaCalls.checkedInvoke): the same call as {@link LambdaInvoker#invokeChecked}.
 */
public final class LambdaCalls {

    private LambdaCalls() {
    }

    /** Invokes {@code function} with {@code argument}; a null lambda or argument throws NullPointerException. */
    public static Object checkedInvoke(Function1 function, String functionName, Object checked,
                                       String argumentName, Object argument) {
        return LambdaInvoker.invokeChecked(function, functionName, checked, argumentName, argument);
    }
}
