/*
 * Passes camera2 torch events on to the view model as FlashLightState values.
 */
package com.zalvonex.edfetmoi.presentation.feature.flashlight

import android.hardware.camera2.CameraManager
import timber.log.Timber

class FlashLightTorchCallback(private val viewModel: FlashLightActivityViewModel) : CameraManager.TorchCallback() {

    override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
        super.onTorchModeChanged(cameraId, enabled)
        Timber.i("onTorchModeChanged $enabled")
        // Any camera id's change is reported, whichever camera it comes from.
        viewModel.setFlashLightState(if (enabled) FlashLightState.FLASHLIGHT_ON else FlashLightState.FLASHLIGHT_OFF)
    }

    override fun onTorchModeUnavailable(cameraId: String) {
        super.onTorchModeUnavailable(cameraId)
        Timber.i("onTorchModeUnavailable")
        viewModel.setFlashLightState(FlashLightState.FLASHLIGHT_UNAVAILABLE)
    }
}
