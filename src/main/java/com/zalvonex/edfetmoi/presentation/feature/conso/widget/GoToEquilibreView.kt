/*
 * A card inflated from item_go_to_equilibre and added to this layout, with no text, listener or
 * data set here. Before adding, it checks that the layout has the description text view and the
 * icon image, throwing a NullPointerException naming any missing ID.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R

class GoToEquilibreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_go_to_equilibre, this, false)
        if (ViewBindings.findChildViewById<TextView>(view, R.id.description) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.description),
            )
        }
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.icon),
            )
        }
        // The layout's root must be a CardView, or this cast throws.
        addView(view as CardView)
    }
}
