/*
 * Fold step over coroutine context elements, chosen by kind. Kind 0 adds each element into the
 * accumulated context, kind 1 keeps the accumulator unchanged, and any other kind counts the
 * elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineFold implements Function2 {
	public final int kind;

	public CoroutineFold(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object result, Object element) {
		CoroutineContext.Element incoming = (CoroutineContext.Element) element;
		switch (this.kind) {
			case 0: {
				CoroutineContext context = (CoroutineContext) result;
				return context.plus(incoming);
			}
			case 1: {
				return result;
			}
			default: {
				// The accumulator must be an Integer here, so folding three elements from 0 gives
				// 3.
				int count = ((Integer) result).intValue();
				return (int)(count + 1);
			}
		}
	}
}
