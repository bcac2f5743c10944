/*
 * Switches the device torch on and off and publishes its state through flashLightState. On API 23
 * and up it uses CameraManager torch mode, and most state updates come from a TorchCallback
 * registered on the first turn-on. Below API 23 it opens the legacy Camera, sets torch flash mode
 * and starts a preview, then reads the flash mode back through refreshFlashLightState.
 * toggleFlashLight picks a direction from the last published value, and releaseFlashlight switches
 * off and drops the callback or the camera.
 */
package com.zalvonex.edfetmoi.presentation.feature.flashlight

import android.app.Application
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.presentation.feature.flashlight.FlashLightState.FLASHLIGHT_OFF
import com.zalvonex.edfetmoi.presentation.feature.flashlight.FlashLightState.FLASHLIGHT_ON
import com.zalvonex.edfetmoi.presentation.feature.flashlight.FlashLightState.FLASHLIGHT_UNAVAILABLE
import timber.log.Timber

class FlashLightViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Obtained on the first turn-on on API 23 and up and cleared by releaseFlashlight; while it is
     * null, turnFlashlightOff does nothing on those versions.
     */
    var cameraManager: CameraManager? = null
    /**
     * Legacy camera held open while the torch is lit on older versions; null means no camera is
     * open, which refreshFlashLightState reports as unavailable.
     */
    var camera: Camera? = null

    val flashLightState = MutableLiveData<FlashLightState>()

    @Suppress("deprecation")
    val torchCallback: CameraManager.TorchCallback by lazy {
        object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
                super.onTorchModeChanged(cameraId, enabled)
                Timber.i("onTorchModeChanged $enabled")
                publishState(if (enabled) FLASHLIGHT_ON else FLASHLIGHT_OFF)
            }

            override fun onTorchModeUnavailable(cameraId: String) {
                super.onTorchModeUnavailable(cameraId)
                Timber.i("onTorchModeUnavailable")
                publishState(FLASHLIGHT_UNAVAILABLE)
            }

        }
    }

    fun publishState(newFlashLightState: FlashLightState) {
        // Uses LiveData setValue, so callers must be on the main thread.
        flashLightState.value = newFlashLightState
    }

    fun toggleFlashLight() {
        Timber.i("toggleFlashLight ${flashLightState.value}")
        // Any value other than ON leads to a turn-on attempt, including null (nothing published
        // yet) and UNAVAILABLE.
        when (flashLightState.value) {
            FLASHLIGHT_ON -> turnFlashlightOff()
            else -> turnFlashlightOn()
        }
    }

    fun turnFlashlightOff() {
        Timber.i("turnFlashlightOff : ${flashLightState.value}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager?.let { manager ->
                try {
                    manager.setTorchMode(manager.cameraIdList[0], false)
                    // Published directly rather than left to onTorchModeChanged.
                    publishState(FLASHLIGHT_OFF)
                } catch (e: CameraAccessException) {
                    Timber.e("turnFlashlightOff CameraAccessException")
                }
            }
        } else {
            // Older devices drive the torch through the legacy Camera API
            camera?.let {
                val parameters = it.parameters
                // Acts only when torch mode is set. After release the field is null, so the
                // refresh publishes UNAVAILABLE rather than OFF, and the next toggle still turns
                // the torch on.
                if (parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
                    val parameters2 = it.parameters
                    parameters2.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    it.parameters = parameters2
                    it.stopPreview()
                    camera?.release()
                    camera = null
                    refreshFlashLightState()
                }
            }
        }
    }

    fun turnFlashlightOn() {
        Timber.i("turnFlashlightOn : ${flashLightState.value}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The callback is registered once, when the manager is created. The ON state then
            // arrives through torchCallback and is not published here.
            if (cameraManager == null) {
                cameraManager = ToothpickUtils.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                cameraManager?.registerTorchCallback(torchCallback, null)
            }
            cameraManager?.let { manager ->
                try {
                    manager.setTorchMode(manager.cameraIdList[0], true)
                } catch (e: CameraAccessException) {
                    Timber.e("turnFlashlightOn CameraAccessException")
                }
            }
        } else {
            if (camera == null) {
                try {
                    // A preview on a dummy texture is needed to keep the torch lit
                    camera = Camera.open()?.apply {
                        // Assigned inside apply so that refreshFlashLightState, which reads the
                        // field, sees the opened camera, and so that the catch block can release
                        // it if a later step throws.
                        camera = this
                        refreshFlashLightState()
                        val parameters2 = parameters
                        parameters2.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                        parameters = parameters2
                        setPreviewTexture(SurfaceTexture(0))
                        startPreview()
                        refreshFlashLightState()
                    }
                } catch (e: RuntimeException) {
                    Timber.e("StackTrace : $e")
                    camera?.release()
                    camera = null
                }
            }
        }
    }

    fun refreshFlashLightState() {
        // Derived only from the legacy camera field, so on API 23 and up, where that field stays
        // null, this publishes UNAVAILABLE.
        val state = camera?.let {
            if (Camera.Parameters.FLASH_MODE_TORCH == it.parameters.flashMode) {
                FLASHLIGHT_ON
            } else {
                FLASHLIGHT_OFF
            }
        } ?: FLASHLIGHT_UNAVAILABLE
        publishState(state)
    }

    fun releaseFlashlight() {
        turnFlashlightOff()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraManager?.unregisterTorchCallback(torchCallback)
            cameraManager = null
        } else {
            // turnFlashlightOff already releases a camera in torch mode and nulls the field; this
            // covers a camera left open in another flash mode.
            camera?.release()
            camera = null
        }
    }
}
