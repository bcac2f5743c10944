/*
 * A second no-argument callback that does nothing and returns Unit.
 */
package features.conso.suiviconso

private object GraphViewNoOpCallbackTwo : () -> kotlin.Unit {
    override fun invoke() = Unit
}
