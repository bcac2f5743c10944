package com.zalvonex.edfetmoi.data.model.enums

/**
 * Kind of an alert dialog: it sets the dialog's header (colour and icon). SIMPLE has no header.
 */
enum class EDFAlertDialogType {
    ACTION,
    CONFIRMATION,
    ERROR,
    FAILURE,
    INFO,
    SIMPLE,
}
