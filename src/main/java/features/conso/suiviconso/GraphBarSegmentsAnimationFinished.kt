/*
 * Adapts a no-argument callback to a listener that takes a Float, and ignores the value.
 */
package features.conso.suiviconso

internal class GraphBarSegmentsAnimationFinished(private val onFinished: () -> Unit) {
    operator fun invoke(ready: Float) {
        onFinished()
    }
}
