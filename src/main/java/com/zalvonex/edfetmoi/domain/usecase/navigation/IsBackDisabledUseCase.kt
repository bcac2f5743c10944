package com.zalvonex.edfetmoi.domain.usecase.navigation

import javax.inject.Inject

/**
 * Handed to the main shell's menus (IMenuImplementation.backDisabledUseCase); the menus decide
 * themselves whether back is disabled (IMenuImplementation.isBackDisabled).
 */
class IsBackDisabledUseCase @Inject constructor()
