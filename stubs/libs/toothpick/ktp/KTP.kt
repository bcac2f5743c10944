// Stand-in for Toothpick's Kotlin API (toothpick-ktp): the KTP entry object.
// Every call hands on to toothpick-runtime's Toothpick, which keeps the scopes.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {

    /** The one root scope of the app. */
    fun openRootScope(): Scope = Toothpick.openRootScope()

    /** Opens (or returns the open) scope of this name. */
    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    /** Opens each scope under the previous one; returns the last. */
    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    /** Closes the scope of this name and its children. */
    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
