/*
 * Folds one coroutine context element into an accumulated context, in the shape a fold over
 * elements expects.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

// The constructor arguments are not used.
class CoroutineContextMerger(safeContext: Ref.ObjectRef<*>, plusAssign: Boolean) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /**
     * Here plus replaces any element in acc that has the same key as element.
     */
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc.plus(element)
}
