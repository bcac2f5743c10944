/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package features.conso.suiviconso

private object GraphViewNoOpCallbackOne : () -> kotlin.Unit {
    override fun invoke() = Unit
}
