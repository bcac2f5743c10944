package com.zalvonex.edfetmoi.presentation.feature.releve.children.input

import android.app.Activity
import android.content.ActivityNotFoundException
import android.view.View
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveInputLayout
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Build
import android.speech.RecognizerIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.asViewModelStoreOwner
import com.zalvonex.edfetmoi.presentation.common.base.BaseFragment
import com.zalvonex.edfetmoi.presentation.feature.flashlight.FlashLightActivityViewModel
import com.zalvonex.edfetmoi.presentation.feature.flashlight.FlashLightState
import timber.log.Timber

abstract class ReleveSpeechFlashlightFragment : BaseFragment() {

    /**
     * Created on first use, so the ViewModel is only looked up once the flashlight is toggled.
     */
    private val flashLightViewModelDelegate: Lazy<FlashLightActivityViewModel> = lazy {
        ViewModelProvider(asViewModelStoreOwner()).get(FlashLightActivityViewModel::class.java)
    }

    /**
     * Méthode d'activation et de désactivation du Torch avec une implémentation spécifique à partir de l'API 23
     * Si l'API est inférieure à 23 alors on utilise le mode flash torch de l'objet camera locale
     * sinon on utilise le setTorchMode du cameraManager
     */
    fun toggleFlashlight(){
        flashLightViewModelDelegate.value.run {
            Timber.i("toggleFlashLight " + flashLightState.value)
            // Any state other than FLASH_LIGHT_ON, including null, counts as off and turns the
            // torch on.
            if (flashLightState.value == FlashLightState.FLASHLIGHT_ON){
                turnFlashlightOff()
            } else {
                Timber.i("turnFlashlightOn : " + flashLightState.value)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The manager and its torch callback are registered once and kept in the
                    // ViewModel until onDestroyView unregisters them.
                    if (cameraManager == null) {
                        cameraManager =
                            ToothpickUtils.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        cameraManager!!.registerTorchCallback(torchCallback, null)
                    }
                    if (cameraManager != null) {
                        val cameraIds = cameraManager!!.cameraIdList
                        if (cameraIds != null) {
                            if (cameraIds.isNotEmpty()) {
                                // The torch is set on the first listed camera only. setTorchMode
                                // throws if that camera has no flash or is in use, and the failure
                                // is only logged.
                                val cameraId = cameraIds[0]
                                try {
                                    cameraManager!!.setTorchMode(cameraId, true)
                                } catch (e: Exception) {
                                    Timber.e("turnFlashlightOn CameraAccessException : $e")
                                }
                            } else {
                                Timber.e("cameraManager.cameraIdList is empty")
                            }
                        }
                    }
                } else {
                    // On older APIs the opened Camera is held in the ViewModel, so a repeat call
                    // while one is held opens nothing new.
                    if (camera == null) {
                        // Camera.open throws RuntimeException when the camera is busy or
                        // unavailable, and that is only logged.
                        try {
                            camera = Camera.open()
                            if (camera != null) {
                                syncFlashlightState()
                                val parameters = camera!!.parameters
                                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                                camera!!.parameters = parameters
                                // The preview needs a target before it can start, and the torch
                                // mode is applied while the preview runs.
                                camera!!.setPreviewTexture(SurfaceTexture(0))
                                camera!!.startPreview()
                                syncFlashlightState()
                            }
                        } catch (e: RuntimeException) {
                            Timber.e("StackTrace : $e")
                        }
                    }
                }
            }
        }
    }

    /** The torch's state, as the flashlight icons show it. */
    fun flashLightState(): LiveData<FlashLightState> = flashLightViewModelDelegate.value.flashLightState

    /** Each of [views] (the flashlight icons of the screen) toggles the torch when clicked. */
    fun registerFlashlightViews(views: List<View>) {
        views.forEach { view -> view.setOnClickListener { toggleFlashlight() } }
    }

    /** The index field being dictated, whose recognizer's answer onActivityResult hands on. */
    private lateinit var speechInputLayout: ReleveInputLayout

    /**
     * The index field [layout] can be dictated: a click opens the speech recognizer, whose answer
     * comes back to onActivityResult under [VOICE_RECOGNITION_REQUEST_CODE].
     */
    fun setupSpeechInput(layout: ReleveInputLayout) {
        layout.setOnClickListener {
            speechInputLayout = layout
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            try {
                startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "No speech recognizer")
            }
        }
    }

    /** What the recognizer heard ([matches]) for [speechInputLayout]; screens with dictation override it. */
    open fun onSpeechResult(matches: ArrayList<String>, speechInputLayout: ReleveInputLayout) {}

    /**
     * Éteint le flash et libère la caméra si le ViewModel a été initialisé
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Checking isInitialized avoids creating the ViewModel only to release it.
        if (flashLightViewModelDelegate.isInitialized()){
            flashLightViewModelDelegate.value.run {
                turnFlashlightOff()
                // Mirrors toggleFlashlight: the API 23+ path holds the manager and callback, and
                // the older path holds the Camera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager?.unregisterTorchCallback(torchCallback)
                    cameraManager = null
                }
                else {
                    camera?.release()
                    camera = null
                }
            }
        }
    }

    /**
     * Listeners des resultats du moteurs de reconnaisane vocale
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (results != null && ::speechInputLayout.isInitialized) {
                onSpeechResult(results, speechInputLayout)
            }
        } else {
            // Other request codes and non-OK results go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Constante pour l'ID du startActivityForResult pour la reconnaissance vocale
         */
        private const val VOICE_RECOGNITION_REQUEST_CODE: Int = 13
    }

}
