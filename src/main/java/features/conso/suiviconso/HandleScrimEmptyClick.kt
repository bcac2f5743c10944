package features.conso.suiviconso

/**
 * Click handler for the scrim that consumes the tap with no effect.
 */
internal class HandleScrimEmptyClick : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing
    }
}
