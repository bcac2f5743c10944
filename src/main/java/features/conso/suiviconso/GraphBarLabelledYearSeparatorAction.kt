/*
 * Wraps a callback so it can be passed around and run later through invoke.
 */
package features.conso.suiviconso

internal class GraphBarLabelledYearSeparatorAction(private val onAction: () -> Unit) {
    operator fun invoke() {
        onAction()
    }
}
