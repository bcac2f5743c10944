/*
 * Inflates item_checked_text_entry into this ConstraintLayout and, when the XML sets
 * checked_text_entry_text to a string resource, puts that text into the inner
 * item_encourage_registration_text TextView and makes it visible.
 */
package com.zalvonex.edfetmoi.presentation.feature.registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.zalvonex.edfetmoi.R

class CheckedTextEntryView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_checked_text_entry, this, true)

        if (attrs != null) {
            val styles = context.obtainStyledAttributes(attrs, R.styleable.CheckedTextEntryView, 0, 0)
            // Index 0 of the CheckedTextEntryView styleable holds the text resource
            val textResId = styles.getResourceId(R.styleable.CheckedTextEntryView_checked_text_entry_text, 0);

            // getResourceId returns the default 0 when the attribute is absent, so the TextView
            // then keeps whatever text and visibility the layout gives it.
            if (textResId != 0) {
                findViewById<TextView>(R.id.item_encourage_registration_text).setText(textResId)
                findViewById<TextView>(R.id.item_encourage_registration_text).isVisible = true
            }

            styles.recycle()
        }
    }
}
