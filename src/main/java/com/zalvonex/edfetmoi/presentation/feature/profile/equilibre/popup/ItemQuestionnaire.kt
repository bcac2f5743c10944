/*
 * A selectable tile with an icon and a label that recolors itself when activated. The constructor
 * inflates item_questionnaire into this layout, binds its two children, and reads the title and
 * icon from the QuestionnaireItemView attributes; setIcone and setText replace them later.
 * setActivated stores the state in a private field, which isActivated and its aliases read, and
 * switches the background, text and icon tint between activeColor with white and the stored
 * background with gray.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import androidx.core.graphics.BlendModeCompat
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.databinding.ItemQuestionnaireBinding

class ItemQuestionnaire : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
        // attachToRoot is true, so the inflated children sit directly under this view and the
        // lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.item_questionnaire, this, true)
        // A missing child throws NullPointerException naming the resource id.
        val imageIcon: ImageView =
            ViewBindings.findChildViewById<ImageView>(this, R.id.item_questionnaire_image)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.item_questionnaire_image)
                )
        val textView: TextView =
            ViewBindings.findChildViewById<TextView>(this, R.id.item_questionnaire_text)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.item_questionnaire_text)
                )
        binding = ItemQuestionnaireBinding(this, imageIcon, textView)
        val ta = context.obtainStyledAttributes(attrs, ResourcesR.styleable.QuestionnaireItemView, 0, 0)
        text = (ta.getString(ResourcesR.styleable.QuestionnaireItemView_titleText))
        icon = (ta.getDrawable(ResourcesR.styleable.QuestionnaireItemView_imgIcone))
        // mutate gives this view its own drawable state, so the gray filter does not tint other
        // users of the same icon resource.
        icon?.mutate()?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.GRAY, BlendModeCompat.SRC_ATOP)
        )
        // Both colors are resolved once here and reused by every setActivated call.
        backgroundColor = ContextCompat.getColor(context, ResourcesR.color.bloc_background)
        activeColor = ContextCompat.getColor(context, ResourcesR.color.txt_bleu)
        binding.itemQuestionnaireText.text = (text)
        binding.itemQuestionnaireImage.setImageDrawable(icon)
        setBackgroundColor(backgroundColor)
        // Recycled only after every attribute has been read above.
        ta.recycle()
    }

    fun setIcone(newIcon: Drawable?) {
        this.icon = newIcon
        // A new icon is grayed even while the item is activated, and stays gray until setActivated
        // runs again.
        newIcon?.mutate()?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.GRAY, BlendModeCompat.SRC_ATOP)
        )
        this.binding.itemQuestionnaireImage.setImageDrawable(this.icon)
    }
    fun setText(newText: String?) {
        this.text = newText
        this.binding.itemQuestionnaireText.text = (this.text)
    }
    override fun setActivated(newActivated: Boolean) {
        // isActivated, isChecked, isActive and activatedState all read this field.
        this.activated = newActivated
        if (newActivated) {
            binding.rootView.setBackgroundColor(activeColor)
            binding.itemQuestionnaireText.setTextColor(Color.WHITE)
            icon?.mutate()
                ?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
                )
        } else {
            // The deactivated look: gray text and icon on the stored background color.
            binding.itemQuestionnaireText.setTextColor(Color.GRAY)
            binding.rootView.setBackgroundColor(backgroundColor)
            icon?.mutate()
                ?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.GRAY, BlendModeCompat.SRC_ATOP)
                )
        }
    }

    override fun isActivated(): Boolean {
        return this.activated
    }

    /** The same as [isActivated], under the name the vehicle popup reads it by. */
    val isChecked: Boolean
        get() = activated

    /** Also the same as [isActivated], under the names the equipment popup reads it by. */
    val isActive: Boolean
        get() = activated

    val activatedState: Boolean
        get() = activated

    private var text: String? = null
    private var icon: Drawable? = null

    private var backgroundColor: Int = 0
    private var activeColor: Int = 0

    private var activated: Boolean = false
    /**
     * Assigned once in the constructor, after both children are found.
     */
    val binding: ItemQuestionnaireBinding
}
