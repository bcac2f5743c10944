/*
 * Wraps a Kotlin three-argument function as an RxJava Function3. Its result is cast to Triple for
 * type 0 and to Boolean otherwise, so a null or differently typed result makes apply throw.
 */
package unnamed

import io.reactivex.functions.Function3

class Function3Adapter(
  val function: kotlin.jvm.functions.Function3<Any, Any, Any, Any?>,
  val type: Int
) : Function3<Any, Any, Any, Any> {
  override fun apply(first: Any, second: Any, third: Any): Any = when (type) {
    0 -> this@Function3Adapter.function.invoke(first, second, third) as Triple<*, *, *>
    else -> this@Function3Adapter.function.invoke(first, second, third) as Boolean
  }
}
