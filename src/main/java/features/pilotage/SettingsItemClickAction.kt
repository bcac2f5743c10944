package features.pilotage

/**
 * Forwards a settings item click to its handler.
 */
class SettingsItemClickAction(
    private val onClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        // Adds no behaviour; each invocation runs the wrapped handler once.
        onClick.invoke()
    }
}
