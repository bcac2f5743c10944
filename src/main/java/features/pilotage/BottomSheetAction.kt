/*
 * Wraps a lambda as a callable class; invoking it runs that lambda.
 */
package features.pilotage

class BottomSheetAction(private val action: () -> Unit): () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
