package viewmodels.pilotage

/**
 * Which part of the pilotage screen is shown: the default (status) web view, the offboarding
 * view, the routines view, and the selected tab. The default is the status web view on the first
 * tab.
 */
data class PilotageNavigation(
    val displayDefaultView: Boolean = true,
    val offboardOpen: Boolean = false,
    val routinesOpen: Boolean = false,
    val currentTabIndex: Int = 0,
)
