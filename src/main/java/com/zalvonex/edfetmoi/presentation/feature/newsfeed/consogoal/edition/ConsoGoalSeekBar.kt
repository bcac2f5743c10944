package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The goal slider of the consumption goal edition screen (R.id.slider in
 * fragment_conso_goal_edition). The screen sets its range and position and listens to it as a
 * plain SeekBar; the minus and plus buttons step its progress by 5.
 */
class ConsoGoalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr)
