package com.zalvonex.edfetmoi.presentation.feature.linky

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvonex.edfetmoi.android.resources.R

/**
 * A titled paragraph of the meter tutorials: its title and description come from the
 * linky_view_title / linky_view_description attributes of the layout.
 */
class LinkyCustomLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val titleView = TextView(context)
    val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
        attrs?.let {
            val styleAttrs = context.obtainStyledAttributes(it, R.styleable.LinkyCustomLayout, 0, 0)
            titleView.text = styleAttrs.getString(R.styleable.LinkyCustomLayout_linky_view_title)
            descriptionView.text = styleAttrs.getString(R.styleable.LinkyCustomLayout_linky_view_description)
            styleAttrs.recycle()
        }
    }
}
