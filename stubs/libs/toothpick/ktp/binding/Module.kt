// Stand-in for Toothpick's Kotlin API (toothpick-ktp): the module { } DSL and bind<T>().
// The bindings are toothpick-runtime's own (toothpick.config.Module/Binding).
package toothpick.ktp.binding

import toothpick.config.Module
import kotlin.reflect.KClass

/** A Module whose bindings are declared in [bindings]. */
fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

/** bind<T>(): binds the type T, to be completed by toInstance/toClass/to. */
inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

/** bind(T::class): binds the type T. */
fun <T : Any> Module.bind(key: KClass<T>): CanBeNamed<T> = CanBeNamed(bind(key.java))

/** toClass<P>() as an import: binds the type to the implementation class P. */
inline fun <reified P : Any> CanBeBound<in P>.toClass() {
    to(P::class.java)
}
