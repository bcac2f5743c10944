// Stand-in for Toothpick's Kotlin API (toothpick-ktp): scope.getInstance<T>().
package toothpick.ktp.extension

import toothpick.Scope

/** The instance the scope answers for T (optionally the one bound under [name]). */
inline fun <reified T : Any> Scope.getInstance(name: String? = null): T =
    if (name == null) getInstance(T::class.java) else getInstance(T::class.java, name)
