/*
 * Wraps the GraphGraduationLines composable as a composable function object.
 */
package features.conso.suiviconso

private class GraphGraduationLinesCall : @androidx.compose.runtime.Composable () -> kotlin.Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        GraphGraduationLines()
    }
}
