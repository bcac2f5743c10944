/*
 * Renders the dashboard voice-assistant tile in Compose by inflating a view-binding layout. The
 * tile fills the available width and passes every tap to the caller's callback. Its text comes
 * from an HTML-formatted string resource.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.voiceassistant

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.FragmentDashboardVoiceAssistantBinding

@Composable
fun AssistantVocalTileView(
    context: Context,
    modifier: Modifier = Modifier,
    onClickListener: () -> Unit
) {
    AndroidViewBinding(FragmentDashboardVoiceAssistantBinding::inflate, modifier = modifier
        .fillMaxWidth()
        .clickable { onClickListener() }) {
        // This update block runs after inflation and again on recomposition, so the HTML is
        // converted and assigned each time the block runs.
        this.text.text =
            StringUtils.fromHtml(context.getString(R.string.dashboard_voice_assistant_view_text_android))
    }
}
