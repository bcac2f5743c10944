/*
 * Custom button layout that inflates its own content and configures itself from two required XML
 * attributes: a style and a label. During construction it reads both attributes and throws
 * AttributeException when either is absent. It then passes them to configure, which applies the
 * background, the text and the text colour of the chosen style. Code can also call configure later
 * to relabel or restyle the button.
 */
package com.zalvonex.edfetmoi.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.presentation.common.widget.EDFButtonView.AttributeException.AttributeType
import com.zalvonex.edfetmoi.uikit.R

class EDFButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private lateinit var style: EdfButtonStyle

    init {
        LayoutInflater.from(context).inflate(R.layout.view_edf_button, this, true)

        with(context.obtainStyledAttributes(attrs, R.styleable.EDFButtonView)) {
            if (!hasValue(R.styleable.EDFButtonView_styleType))
                throw AttributeException(AttributeType.STYLE_TYPE)
            // The stored integer indexes the enum values directly, so it must equal a style's
            // ordinal. Because presence was checked just above, the BLUE_BORDER default is never
            // used here.
            style = EdfButtonStyle.values()[getInt(R.styleable.EDFButtonView_styleType, EdfButtonStyle.BLUE_BORDER.ordinal)]
            if (!hasValue(R.styleable.EDFButtonView_buttonText))
                throw AttributeException(AttributeType.BUTTON_TEXT)
            // If the attribute is present but resolves to a null string, configure is skipped and
            // the button stays unstyled and unlabelled.
            getString(R.styleable.EDFButtonView_buttonText)?.also { text ->
                configure(style, text)
            }
            // Recycling returns the typed array, so it has to come after every read from it.
            recycle()
        }
    }

    private fun setButtonText(text: String, style: EdfButtonStyle) {
        setBackgroundResource(R.drawable.bg_button_blue_border)
        findViewById<TextView>(R.id.button_text).apply {
            setText(text)
            setTextColor(ContextCompat.getColor(context, style.colorRes))
        }
        requestLayout()
    }

    fun configure(style: EdfButtonStyle, text: String) {
        when (style) {
            EdfButtonStyle.BLUE_BORDER -> setButtonText(text, style)
            else -> throw AttributeException(AttributeType.STYLE_TYPE)
        }
    }

    enum class EdfButtonStyle(@ColorRes val colorRes: Int) {
        BLUE_BORDER(R.color.blue_border_text)
    }

    class AttributeException(type: AttributeType) :
        Exception("${type.value} attribute missing for ${EDFButtonView::class}") {
        enum class AttributeType(val value: String) {
            STYLE_TYPE("styleType"),
            BUTTON_TEXT("buttonText")
        }
    }
}
