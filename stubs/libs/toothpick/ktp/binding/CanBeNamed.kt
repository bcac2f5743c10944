// Stand-in for Toothpick's Kotlin API (toothpick-ktp): binding steps of the DSL, each
// handing on to toothpick-runtime's Binding.
package toothpick.ktp.binding

import toothpick.config.Binding

/** A binding that can still get a name, or be bound at once. */
class CanBeNamed<T>(@PublishedApi internal val named: Binding<T>.CanBeNamed) : CanBeBound<T>(named) {

    fun withName(name: String): CanBeBound<T> = CanBeBound(named.withName(name))
}

/** A binding that can be bound to an instance or a class. */
open class CanBeBound<T>(@PublishedApi internal val bound: Binding<T>.CanBeBound) {

    /** The type is answered with this one instance. */
    infix fun toInstance(instance: T) {
        bound.toInstance(instance)
    }

    /** The type is answered with an instance of [implementation], made by the scope. */
    fun to(implementation: Class<out T>): Binding<T>.CanBeSingleton = bound.to(implementation)

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = bound.to(P::class.java)

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = bound.to(P::class.java)
}
