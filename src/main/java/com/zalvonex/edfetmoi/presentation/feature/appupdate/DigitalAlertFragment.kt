package com.zalvonex.edfetmoi.presentation.feature.appupdate

import androidx.fragment.app.Fragment

/**
 * The update screen names its back-stack entry after this screen when it opens the pricing page
 * (AppUpdateFragment); the screen itself shows nothing of its own.
 */
class DigitalAlertFragment : Fragment()
