/*
 * Keeps the flashlight on/off/unavailable state in LiveData and turns the torch off. It uses
 * CameraManager.setTorchMode on API 23 and newer, and the legacy Camera flash parameters below
 * that. Outside code must assign cameraManager or camera before either path can do anything.
 * FlashLightTorchCallback pushes camera2 torch changes back in through setFlashLightState.
 */
package com.zalvonex.edfetmoi.presentation.feature.flashlight

import android.app.Application
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

class FlashLightActivityViewModel(application: Application) : AndroidViewModel(application) {

    var cameraManager: CameraManager? = null
    var camera: Camera? = null

    val flashLightState = MutableLiveData<FlashLightState>()

    /**
     * Created lazily with this view model, so the same callback instance is returned on every
     * access.
     */
    val torchCallback: FlashLightTorchCallback by lazy { FlashLightTorchCallback(this) }

    /**
     * Only the legacy camera field is read here: torch mode means ON, any other mode means OFF,
     * and a null camera means UNAVAILABLE.
     */
    fun syncFlashlightState() {
        camera?.let {
            val isOn = it.parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH
            setFlashLightState(if (isOn) FlashLightState.FLASHLIGHT_ON else FlashLightState.FLASHLIGHT_OFF)
        } ?: setFlashLightState(FlashLightState.FLASHLIGHT_UNAVAILABLE)
    }

    fun setFlashLightState(flashLightState: FlashLightState) {
        // LiveData.setValue must be called on the main thread, so callers such as the torch
        // callback need to run there.
        this.flashLightState.value = flashLightState
    }

    fun turnFlashlightOff() {
        Timber.i("turnFlashlightOff : ${flashLightState.value}")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Targets only the first camera id. An empty list makes first() throw
            // NoSuchElementException, which the catch below logs.
            cameraManager?.cameraIdList?.let {
                try {
                    cameraManager!!.setTorchMode(it.first(), false)
                    flashLightState.value = FlashLightState.FLASHLIGHT_OFF
                } catch (exception: Exception) {
                    Timber.e("turnFlashlightOff CameraAccessException $exception")
                }
            }
        } else {
            // Before API 23 the torch is driven through the legacy Camera parameters
            camera?.let {
                // Nothing happens unless the torch is currently on.
                if (it.parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
                    val parameters = it.parameters
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    // The edited parameters must be written back through the setter to reach the
                    // camera.
                    it.parameters = parameters
                    it.stopPreview()
                    it.release()
                    // With camera now null, the following sync takes its null branch and posts
                    // FLASHLIGHT_UNAVAILABLE.
                    camera = null
                    syncFlashlightState()
                }
            }
        }
    }
}
