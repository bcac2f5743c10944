/*
 * Shows a dashboard panel whose only content is a formatted string resource about the voice
 * assistant. The view comes from onCreateBinding, and onViewCreated then fills its text view.
 * Separately, modules() gives Toothpick a binding instance that it inflates itself.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.voiceassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.utils.extension.toFormattedText
import com.zalvonex.edfetmoi.databinding.FragmentDashboardVoiceAssistantBinding
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DashboardVoiceAssistantFragment :
    KtpVbBaseFragment<FragmentDashboardVoiceAssistantBinding>() {

companion object {

   fun newInstance(): DashboardVoiceAssistantFragment {
      return DashboardVoiceAssistantFragment()
   }
}

/////////////////////
// VIEW BINDING   //
/////////////////////

override fun onCreateBinding(
   inflater: LayoutInflater,
   container: ViewGroup?
) = FragmentDashboardVoiceAssistantBinding.inflate(inflater, container, false)

/////////////////////////////////////////////
// CYCLE DE VIE DU FRAGMENT                //
/////////////////////////////////////////////

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
   // Calls super first so that the base fragment's setup runs before the text is written into the
   // binding.
   super.onViewCreated(view, savedInstanceState)

   setupVoiceAssistantText()
}

/////////////////////
//     CONTENT     //
/////////////////////

fun setupVoiceAssistantText() {
   // The raw resource text goes through toFormattedText before display, so the string must be
   // written in whatever form that extension expects.
   val voiceAssistantText = getString(R.string.dashboard_voice_assistant_view_text_android).toFormattedText()
   binding.text.text = voiceAssistantText
}

/////////////////////////////
// INJECTION DE DEPENDENCE //
/////////////////////////////

override fun modules(): Array<out Module> =
   arrayOf(
      module {
         // Inflates with no parent container and binds it as a fixed instance, so every injection
         // in this scope receives that same object.
         bind<FragmentDashboardVoiceAssistantBinding>().toInstance(
            FragmentDashboardVoiceAssistantBinding.inflate(
               layoutInflater
            )
         )
      }
   )
}
