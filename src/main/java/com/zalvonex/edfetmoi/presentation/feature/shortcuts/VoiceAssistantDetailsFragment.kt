package com.zalvonex.edfetmoi.presentation.feature.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.VoiceAssistantDetailsFragmentBinding

/**
 * What the voice assistant does and how to set it up, opened from the dashboard's voice
 * assistant tile (argument [ARG_FROM_DASHBOARD] set to true) or from the shortcuts.
 */
class VoiceAssistantDetailsFragment : KtpVbBaseFragment<VoiceAssistantDetailsFragmentBinding>() {

    companion object {
        /** Set to true when the dashboard's tile opened the screen. */
        const val ARG_FROM_DASHBOARD = "VOICE_ASSISTANT_DETAILS_FROM_DASHBOARD"
    }

    /** True when the dashboard's tile opened the screen. */
    val isFromDashboard: Boolean
        get() = arguments?.getBoolean(ARG_FROM_DASHBOARD, false) ?: false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VoiceAssistantDetailsFragmentBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.voiceAssistantDetailsDescription.text =
            StringUtils.toFormattedText(getString(R.string.dashboard_voice_assistant_view_text_android))
        binding.voiceAssistantDetailsInformation.text = getString(R.string.voice_assistant_details_information)
    }
}
