/*
 * A custom ConstraintLayout that shows one consent choice row as a card. It inflates the card
 * layout, looks up the card's child views by hand to build an ItemLinkyConsentChoiceBinding, and
 * adds the card as its only child. Afterwards, callers fill in the title and optional description,
 * read or set the checkbox state, and attach a click handler to the whole row.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.ItemLinkyConsentChoiceBinding

class ConsentChoiceView(context: Context, attrs: AttributeSet?) :
	ConstraintLayout(context, attrs, 0) {

	/**
	 * Assigned once in init; every public method reaches the child views through it.
	 */
	private val binding: ItemLinkyConsentChoiceBinding

	init {
		// Inflated with attachToRoot false, so inflate returns the layout's own root (the card)
		// rather than this view; addView below then makes that card the single child of this
		// layout.
		val view = LayoutInflater.from(context).inflate(R.layout.item_linky_consent_choice, this, false)
		binding = view.bindView()
		addView(binding.root)
	}

	private fun View.bindView(): ItemLinkyConsentChoiceBinding {
		// The cast throws ClassCastException if the layout's root is anything other than a
		// CardView.
		val rootView: CardView = this as CardView

		// Each required child is looked up under the card, and a missing ID throws a
		// NullPointerException naming the resource, so a layout change fails at construction
		// instead of at first use.
		val rowLinkyConsentChoiceCheckbox: CheckBox? =
			ViewBindings.findChildViewById(this, R.id.linkyConsentChoiceCheckbox)
		if (rowLinkyConsentChoiceCheckbox == null) {
			throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.linkyConsentChoiceCheckbox)}")
		}

		val rowLinkyConsentChoiceDescription: TextView? =
			ViewBindings.findChildViewById(this, R.id.linkyConsentChoiceDescription)
		if (rowLinkyConsentChoiceDescription == null) {
			throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.linkyConsentChoiceDescription)}")
		}

		val rowLinkyConsentChoiceSeparator: View? =
			ViewBindings.findChildViewById(this, R.id.linkyConsentChoiceSeparator)
		if (rowLinkyConsentChoiceSeparator == null) {
			throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.linkyConsentChoiceSeparator)}")
		}

		val rowLinkyConsentChoiceTitle: TextView? =
			ViewBindings.findChildViewById(this, R.id.linkyConsentChoiceTitle)
		if (rowLinkyConsentChoiceTitle == null) {
			throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.linkyConsentChoiceTitle)}")
		}

		val rowLinkyConsentChoiceRecommended: ImageView? =
			ViewBindings.findChildViewById(this, R.id.locked_consents_flex)
		if (rowLinkyConsentChoiceRecommended == null) {
			throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.locked_consents_flex)}")
		}

		return ItemLinkyConsentChoiceBinding(
			rootView,
			rowLinkyConsentChoiceCheckbox,
			rowLinkyConsentChoiceDescription,
			rowLinkyConsentChoiceTitle,
			rowLinkyConsentChoiceRecommended
		)
	}

	/**
	 * Reads the checkbox directly; this view keeps no checked state of its own.
	 */
	fun isChecked(): Boolean = binding.checkBox.isChecked

	fun bindContent(title: String, description: String?) {
		with(binding) {
			this.title.text = title
			this.description.apply {
				// A null or empty description hides the text view with GONE, so it takes no layout
				// space; for example, description = "" leaves only the title visible.
				if (description.isNullOrEmpty()) {
					visibility = View.GONE
				} else {
					// Only the description goes through StringUtils.toStyledText; the title is set
					// as plain text.
					text = StringUtils.toStyledText(description)
					visibility = View.VISIBLE
				}
			}
		}
	}

	fun setClickListener(clickListener: View.OnClickListener) {
		// The listener is set on this whole layout, so a tap on the row itself triggers it.
		setOnClickListener(clickListener)
	}

	fun setIsChecked(isChecked: Boolean) {
		// A programmatic change; it does not go through the click listener set by
		// setClickListener.
		binding.checkBox.setChecked(isChecked)
	}
}
