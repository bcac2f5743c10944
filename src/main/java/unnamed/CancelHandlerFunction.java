/*
 * Three-argument coroutine callback that receives a cause, a value and a coroutine context, and
 * reacts in one of two ways chosen by kind. Kind 0 treats the receiver as a one-argument handler
 * and passes it the cause. Any other kind treats the receiver as a SemaphoreAndMutexImpl and calls
 * its b method. Both paths return Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CancelHandlerFunction implements Function3 {
    public final int kind;
    public final Object receiver;

    public CancelHandlerFunction(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function1 handler = (Function1) this.receiver;
                Throwable throwable = (Throwable) cause;
                CoroutineContext coroutineContext = (CoroutineContext) context;
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CancellableContinuationImpl.f;
                // Only the cause reaches the handler; the value and the context are not passed on.
                handler.invoke(throwable);
                return done;
            }
            default: {
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) this.receiver;
                Throwable throwable = (Throwable) cause;
                Unit unitValue = (Unit) value;
                CoroutineContext coroutineContext = (CoroutineContext) context;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SemaphoreAndMutexImpl.c;
                // Neither the cause nor the value affects this call; b is invoked every time this
                // branch runs.
                semaphore.b();
                return done;
            }
        }
    }
}
