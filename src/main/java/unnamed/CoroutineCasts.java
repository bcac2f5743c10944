/*
 * Function1 that casts its argument according to type: 0 to AsyncImagePainter.State, 1 to
 * CoroutineDispatcher, and any other value to ExecutorCoroutineDispatcher.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class CoroutineCasts implements Function1 {
    public final int type;

    public CoroutineCasts(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                // This cast has no type check, so a value of another type throws
                // ClassCastException.
                return (AsyncImagePainter.State) value;
            case 1:
                CoroutineContext.Element dispatcherElement = (CoroutineContext.Element) value;
                // A context element of another kind returns null rather than failing, but a value
                // that is not a CoroutineContext.Element still throws at the cast above.
                if (dispatcherElement instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) dispatcherElement;
                }
                return null;
            default:
                CoroutineContext.Element executorElement = (CoroutineContext.Element) value;
                if (executorElement instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) executorElement;
                }
                return null;
        }
    }
}
