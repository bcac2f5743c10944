package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import javax.inject.Inject

/**
 * Whether the channel check boxes of the notification settings dialog can be used: not when no notification is chosen; the dialog's view model applies it.
 */
class IsCheckBoxEnabledUseCase @Inject constructor()
