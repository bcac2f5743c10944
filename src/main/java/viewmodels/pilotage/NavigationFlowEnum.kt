package viewmodels.pilotage

/**
 * The views of the pilotage screen a flow can return to; each gives the navigation state that
 * shows it from the current one.
 */
enum class NavigationFlowEnum {
    /** The status tab of the default web view: every other view closed. */
    STATUS,

    /** The routines view, back from the automatic programme pages. */
    ROUTINES;

    fun getNextNavigationState(current: PilotageNavigation): PilotageNavigation =
        when (this) {
            STATUS -> current.copy(
                displayDefaultView = true,
                offboardOpen = false,
                routinesOpen = false,
                currentTabIndex = 0,
            )
            ROUTINES -> current.copy(
                displayDefaultView = false,
                offboardOpen = false,
                routinesOpen = true,
            )
        }
}
