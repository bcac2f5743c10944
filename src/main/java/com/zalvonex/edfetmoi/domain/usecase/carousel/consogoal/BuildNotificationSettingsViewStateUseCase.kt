package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import javax.inject.Inject

/**
 * The notification settings dialog's state (frequency choices, channel boxes, save button); the dialog's view model builds it from the choices it holds.
 */
class BuildNotificationSettingsViewStateUseCase @Inject constructor()
