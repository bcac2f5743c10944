package com.zalvonex.edfetmoi.presentation.feature.releve

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.android.resources.R.styleable
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

class ReleveInputLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val indexInput: EditText

    var maxLength: Int = INDEX_MAX_LENGHT
        private set(value) {
            // Zero or negative values fall back to the default of 6.
            field = if (value <= 0) INDEX_MAX_LENGHT else value
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_releve_input_field, this, true)
        indexInput = view.findViewById(R.id.releve_index_input)

        attrs?.let {
            val styleAttrs =
                context.obtainStyledAttributes(it, styleable.ReleveInputLayout, 0, 0)
            val labelValue =
                styleAttrs.getResourceId(styleable.ReleveInputLayout_input_label_value, -1)
            val textView = view.findViewById<TextView>(R.id.releve_index_label)

            // -1 means no label attribute was given, so the label view is hidden.
            if (labelValue != -1) {
                textView.visibility = View.VISIBLE
                textView.setText(labelValue)
                textView.setBackgroundResource(
                    styleAttrs.getResourceId(
                        styleable.ReleveInputLayout_input_label_background_color,
                        color.science_blue
                    )
                )
                val labelWidth =
                    styleAttrs.getDimensionPixelOffset(styleable.ReleveInputLayout_input_label_width, -1)

                if (labelWidth != -1) {
                    textView.width = labelWidth
                }
            } else {
                textView.visibility = View.GONE
            }

            val imeOnptions =
                styleAttrs.getInt(styleable.ReleveInputLayout_android_imeOptions, -1)

            if (imeOnptions != -1) {
                // IME_FLAG_NO_EXTRACT_UI is always added to the declared options, so the
                // fullscreen extract editor never replaces the field; the options stay untouched
                // when the attribute is absent.
                indexInput.imeOptions = IME_FLAG_NO_EXTRACT_UI or imeOnptions
            }
            styleAttrs.recycle()
        }
        // Passes the nextFocusForward id declared on this layout to the inner field, so focus
        // chaining set in XML reaches the EditText.
        indexInput.nextFocusForwardId = nextFocusForwardId
    }

    private fun setEditable(editable: Boolean) {
        indexInput.apply {
            isEnabled = editable
            isClickable = editable
            isFocusable = editable
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if (editable) drawable.microphone else 0, 0)
        }
    }

    /**
     * Permet de positionner le type d'énergie [Transco12] sur le champ de saisie.
     * @param unit unité d'énérgie à positionner
     */
    private fun setUnit(unit: Transco12) {
        // Only GAZ shows cubic meters; every other unit shows kWh.
        findViewById<TextView>(R.id.releve_index_unit).setText(if (unit == Transco12.GAZ) string.common_unit_cubic_meter else string.common_unit_kwh)
    }

    /**
     * Retourne le type de carte [BoardType] [BoardEntity] lié au champ de saisie.
     */
    lateinit var boardType: Transco12

    /**
     * Builds a new editable BoardEntity on every read, holding the index typed in the field;
     * boardType must be set first, otherwise the lateinit access throws.
     */
    val newBoard: BoardEntity
        get() = BoardEntity().apply {
            _labelboard = this@ReleveInputLayout.context.getString(boardType.defaultValue)
            _editable = true;_type = boardType.toString()
            lastIndex = indexInput.text.toString()
            wheels = maxLength
        }

    /**
     * Définir la valeur de l'index.
     * @param newValue valeur de l'index: [String]
     */
    fun setValue(newValue: String) {
        indexInput.setText(newValue)
        // Puts the cursor after the last character.
        indexInput.setSelection(indexInput.text.length)
    }

    /**
     * Shows [boardEntity] of [type] in this field: the unit of the type, the board's last index as
     * value (or as hint for [IndexInputType.HINT], where the customer types the new index); only
     * [IndexInputType.READ_ONLY] locks the field.
     */
    fun bind(boardEntity: BoardEntity?, type: Transco12, inputType: IndexInputType) {
        boardType = type
        setUnit(type)
        boardEntity?.wheels?.let { maxLength = it }
        val lastIndex = boardEntity?.lastIndex.orEmpty()
        if (inputType == IndexInputType.HINT) indexInput.hint = lastIndex else setValue(lastIndex)
        setEditable(inputType != IndexInputType.READ_ONLY)
    }

    companion object {
        private const val INDEX_MAX_LENGHT = 6
    }
}
