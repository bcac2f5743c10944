package viewmodels.pilotage

/**
 * One-shot events of the pilotage screen, handled once by the screen.
 */
sealed class ViewEvent {
    /** The user asked to connect an equipment: the onboarding pages open. */
    object OnBoardingClick : ViewEvent()

    /** The address opens in a custom tab, outside the web view. */
    data class OpenUrlInTabEvent(val url: String) : ViewEvent()

    /** The address opens in the device's browser. */
    data class OpenUrlInBrowserEvent(val url: String) : ViewEvent()

    /** The connection flow has ended: the screen closes. */
    object FinishEvent : ViewEvent()
}
