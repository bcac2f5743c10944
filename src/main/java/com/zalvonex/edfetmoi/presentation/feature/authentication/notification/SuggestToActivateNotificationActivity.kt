package com.zalvonex.edfetmoi.presentation.feature.authentication.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentSuggestToActivateNotificationBinding
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

/**
 * Shown once after sign-in while the app may not post notifications: "activate" asks for the
 * notification permission (Android 13 and later); either way the main shell opens next.
 */
class SuggestToActivateNotificationActivity : SimpleBaseActivity() {

    private lateinit var binding: FragmentSuggestToActivateNotificationBinding

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { goOn() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSuggestToActivateNotificationBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            NotificationDisplayedDataStore(this).incrementDisplayed()
        }
        binding.title.setText(R.string.suggest_to_activate_notifications_title)
        binding.text.setText(R.string.suggest_to_activate_notifications_text)
        binding.firstButton.setText(R.string.suggest_to_activate_notifications_later)
        binding.secondButton.setText(R.string.suggest_to_activate_notifications_activate)
        binding.closeButton.setOnClickListener { goOn() }
        binding.firstButton.setOnClickListener { goOn() }
        binding.secondButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                goOn()
            }
        }
    }

    private fun goOn() {
        EDFFragmentActivityPrivate.start(this)
        finish()
    }
}
