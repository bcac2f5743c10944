package com.zalvonex.edfetmoi.domain.data.consogoal

/**
 * The consumption goal's notification settings dialog: its two frequency choices, its two
 * channel check boxes (e-mail, SMS) and its save button.
 */
data class NotificationSettingsViewState(
    val monthlyState: ButtonState,
    val noNotificationState: ButtonState,
    val emailChannelState: ButtonState,
    val smsChannelState: ButtonState,
    val saveButtonState: ButtonState
)
