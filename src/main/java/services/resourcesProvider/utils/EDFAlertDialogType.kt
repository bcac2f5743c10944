package services.resourcesProvider.utils

/** Kind of an alert: it sets the header (colour and icon) of the dialog; NONE has no header. */
enum class EDFAlertDialogType {
    CONFIRMATION,
    ERROR,
    ACTION,
    INFORMATION,
    FAILURE,
    NONE,
}
