package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs a Kotlin lambda from the Rx adapters of this package, after the null checks that Kotlin
 * makes on non-null parameters: the lambda and its argument must not be null.
 */
public final class LambdaInvoker {

    private LambdaInvoker() {
    }

    /**
     * Invokes {@code function} with {@code argument}.
     *
     * @param function     the lambda
     * @param functionName the name of the lambda parameter, for the error message
     * @param checked      the value checked as the lambda (the lambda itself)
     * @param argumentName the name of the argument, for the error message
     * @param argument     the argument
     * @return the lambda's result
     * @throws NullPointerException when the lambda or the argument is null
     */
    @SuppressWarnings("unchecked")
    public static Object invokeChecked(Function1 function, String functionName, Object checked,
                                       String argumentName, Object argument) {
        if (function == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + functionName);
        }
        if (argument == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + argumentName);
        }
        return function.invoke(argument);
    }
}
