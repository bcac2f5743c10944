/*
 * Shows a collapsible section: a clickable header with an HTML title and an arrow above a message
 * container. Each click toggles the container between visible and gone with an animated transition
 * and rotates the arrow to match.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.ViewMistralDropDownBinding
import com.zalvonex.edfetmoi.presentation.common.animation.rotateArrow

class MistralDropDownTextView(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: ViewMistralDropDownBinding

    /**
     * Starts false, so the first toggle makes the container visible and turns the arrow to its
     * expanded position.
     */
    private var expanded = false

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // wraps the inflated root rather than this layout.
        binding = ViewMistralDropDownBinding.bind(
            LayoutInflater.from(context)
                .inflate(
                    R.layout.view_mistral_drop_down,
                    this,
                    false
                )
        )
        addView(binding.root)

        // Clicking anywhere on the inflated root, not only on the arrow, toggles the section.
        binding.root.setOnClickListener {
            toggleExpanded()
        }
    }

    fun toggleExpanded() {
        expanded = !expanded
        // This has to run before the visibility change, so that AutoTransition can animate the
        // container between its old and new layout.
        TransitionManager.beginDelayedTransition(binding.subItemContainer, AutoTransition())
        binding.subItemContainer.visibility = if (expanded) {
            View.VISIBLE
        } else {
            View.GONE
        }
        rotateArrow(binding.arrow, expanded)
    }

    fun setTitleAndMessage(title: String, message: String) {
        binding.title.text = StringUtils.fromHtml(title)
        // The safe call handles a null result from fromHtml, and trim removes leading and trailing
        // whitespace left by the HTML conversion.
        binding.subItemText.text = StringUtils.fromHtml(message)?.trim()
    }
}
