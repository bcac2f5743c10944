package services.webview.entities

/**
 * The web views of the energy management (pilotage) screens. The declaration order is used: the
 * first and fourth entries (PILOTAGE and USAGE_SMART_INSIGHT) take their authentication cookies
 * from the second cookies service, the others from the first.
 */
enum class WebViewTypeEnum {
    PILOTAGE,
    PROGRAM_AUTO,
    ON_BOARDING,
    USAGE_SMART_INSIGHT,
    OFF_BOARDING,
    SWITCH_TO_STATUS_TAB,
    CONSUMPTIONS,
    EQUIPMENTS,
    EQUIPMENT,
    HDC,
    PORTFOLIO,
    HELP_CENTER,
    FULL,
    EMBBED,
    GENERIC
}
