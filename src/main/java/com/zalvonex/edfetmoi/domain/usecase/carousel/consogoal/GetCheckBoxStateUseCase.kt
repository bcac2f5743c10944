package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import javax.inject.Inject

/**
 * The state of a channel check box of the notification settings dialog; the dialog's view model sets it as the user toggles the box.
 */
class GetCheckBoxStateUseCase @Inject constructor()
