/*
 * Adapts a Kotlin Function1 to the RxJava Consumer and Function interfaces, and _kind matters only
 * for apply. As a Consumer, accept hands each item to the wrapped function and discards its
 * result. As a Function, apply returns the function's result cast to a source type chosen by
 * _kind. A result of the wrong type fails the cast with ClassCastException instead of reaching the
 * stream.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class Function1SourceAdapter(
    val _kind: Int,
    val `function`: Function1<Any?, Any?>,
) : Function<Any, Any>, Consumer<Any?> {
  /**
   * Unit.also runs the call and yields Unit, so the function's return value is dropped. The 29
   * numbered cases and else all take this same path.
   */
  override fun accept(t: Any?) = when (_kind) {
    0 -> Unit.also {
      function.`invoke`(t)
    }
    1 -> Unit.also {
      function.`invoke`(t)
    }
    2 -> Unit.also {
      function.`invoke`(t)
    }
    3 -> Unit.also {
      function.`invoke`(t)
    }
    4 -> Unit.also {
      function.`invoke`(t)
    }
    5 -> Unit.also {
      function.`invoke`(t)
    }
    6 -> Unit.also {
      function.`invoke`(t)
    }
    7 -> Unit.also {
      function.`invoke`(t)
    }
    8 -> Unit.also {
      function.`invoke`(t)
    }
    9 -> Unit.also {
      function.`invoke`(t)
    }
    10 -> Unit.also {
      function.`invoke`(t)
    }
    11 -> Unit.also {
      function.`invoke`(t)
    }
    12 -> Unit.also {
      function.`invoke`(t)
    }
    13 -> Unit.also {
      function.`invoke`(t)
    }
    14 -> Unit.also {
      function.`invoke`(t)
    }
    15 -> Unit.also {
      function.`invoke`(t)
    }
    16 -> Unit.also {
      function.`invoke`(t)
    }
    17 -> Unit.also {
      function.`invoke`(t)
    }
    18 -> Unit.also {
      function.`invoke`(t)
    }
    19 -> Unit.also {
      function.`invoke`(t)
    }
    20 -> Unit.also {
      function.`invoke`(t)
    }
    21 -> Unit.also {
      function.`invoke`(t)
    }
    22 -> Unit.also {
      function.`invoke`(t)
    }
    23 -> Unit.also {
      function.`invoke`(t)
    }
    24 -> Unit.also {
      function.`invoke`(t)
    }
    25 -> Unit.also {
      function.`invoke`(t)
    }
    26 -> Unit.also {
      function.`invoke`(t)
    }
    27 -> Unit.also {
      function.`invoke`(t)
    }
    28 -> Unit.also {
      function.`invoke`(t)
    }
    else -> Unit.also {
      function.`invoke`(t)
    }
  }

  /**
   * For example, with _kind 0 a function returning a Single passes, because Single implements
   * SingleSource. With _kind 1 the same function throws ClassCastException, because Single is not
   * a CompletableSource.
   */
  override fun apply(t: Any): Any = when (_kind) {
    0 -> function.`invoke`(t) as SingleSource<*>
    else -> function.`invoke`(t) as CompletableSource
  }
}
