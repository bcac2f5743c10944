/*
 * Adapts one Kotlin lambda to two roles, a Compose snapshot ObserverHandle and an RxJava Function,
 * with variant fixing how the lambda is cast and used.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

// variant selects which of the merged callbacks runs.
class GlobalObserverHandle(lambda: Lambda<*>, val variant: Int) : ObserverHandle, Function<Any, Any> {
    val block: kotlin.Function<*> = lambda

    override fun dispose() {
        when (variant) {
            0 -> {
                val observer = block as Function2<*, *, *>
                // Variant 0 treats the lambda as two-argument and removes it from SnapshotKt.g
                // while holding SnapshotKt.b. Other variants remove a one-argument lambda from
                // SnapshotKt.h the same way, then call SnapshotKt.a after the lock is released.
                synchronized(SnapshotKt.b) {
                    SnapshotKt.g = SnapshotKt.g.minus(observer)
                }
            }

            else -> {
                val observer = block as Function1<*, *>
                synchronized(SnapshotKt.b) {
                    SnapshotKt.h = SnapshotKt.h.minus(observer)
                }
                SnapshotKt.a()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        return when (variant) {
            // Variants 0 to 2 require the lambda to return an ObservableSource and any other
            // variant a Boolean, and a mismatch throws ClassCastException.
            0 -> (block as Function1<Any, Any?>).invoke(input) as ObservableSource<*>
            1 -> (block as Function1<Any, Any?>).invoke(input) as ObservableSource<*>
            2 -> (block as Function1<Any, Any?>).invoke(input) as ObservableSource<*>
            else -> (block as Function1<Any, Any?>).invoke(input) as Boolean
        }
    }
}
