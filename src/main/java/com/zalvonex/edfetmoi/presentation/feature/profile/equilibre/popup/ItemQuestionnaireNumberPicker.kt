/*
 * An ItemQuestionnaire tile extended with a counter: when activated it shows plus and minus
 * buttons, the count text and two blue lines, and when deactivated it hides them. Activation is
 * stored in the inner ItemQuestionnaire, so isActivated and setActivated go through it. The count
 * exists only as the counter text: it starts at "1", setCount writes it when the value is no more
 * than maxCount, and count parses it back to an Int. Each button gets a NumberPickerClickListener
 * holding this view, with 0 for plus and 1 for minus.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.databinding.ItemQuestionnaireNumberpickerBinding
import unnamed.NumberPickerClickListener

class ItemQuestionnaireNumberPicker : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0) {
        // attachToRoot is true, so the children below are found under this view.
        LayoutInflater.from(context).inflate(R.layout.item_questionnaire_numberpicker, this, true)

        // Each required child is looked up by id, and a missing one throws NullPointerException
        // with its resource name.
        val blue_line_bottom: View = ViewBindings.findChildViewById<View>(this, R.id.blue_line_bottom)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.blue_line_bottom)
            )
        val blue_line_top: View = ViewBindings.findChildViewById<View>(this, R.id.blue_line_top)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.blue_line_top)
            )
        val btn_itemquestionnairenp_moins: Button =
            ViewBindings.findChildViewById<Button>(this, R.id.btn_itemquestionnairenp_moins)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.btn_itemquestionnairenp_moins)
                )
        val btn_itemquestionnairenp_plus: Button =
            ViewBindings.findChildViewById<Button>(this, R.id.btn_itemquestionnairenp_plus)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.btn_itemquestionnairenp_plus)
                )
        val itemQuestionnaire_bloc_numberpicker: ConstraintLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.itemQuestionnaire_bloc_numberpicker)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.itemQuestionnaire_bloc_numberpicker)
                )
        val itemQuestionnaire_np: ItemQuestionnaire =
            ViewBindings.findChildViewById<ItemQuestionnaire>(this, R.id.itemQuestionnaire_np)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.itemQuestionnaire_np)
                )
        val tv_item_questionnaire_np: TextView =
            ViewBindings.findChildViewById<TextView>(this, R.id.tv_item_questionnaire_np)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.tv_item_questionnaire_np)
                )
        binding = ItemQuestionnaireNumberpickerBinding(
            this,
            blue_line_bottom,
            blue_line_top,
            btn_itemquestionnairenp_moins,
            btn_itemquestionnairenp_plus,
            itemQuestionnaire_bloc_numberpicker,
            itemQuestionnaire_np,
            tv_item_questionnaire_np
        )
        val ta = context.obtainStyledAttributes(attrs, ResourcesR.styleable.QuestionnaireItemView, 0, 0)
        val text = ta.getString(ResourcesR.styleable.QuestionnaireItemView_titleText)
        val icon = ta.getDrawable(ResourcesR.styleable.QuestionnaireItemView_imgIcone)
        // Falls back to 3 when the layout does not set maxCount.
        maxCount = (ta.getInt(ResourcesR.styleable.QuestionnaireItemView_maxCount, 3))
        itemQuestionnaire_bloc_numberpicker.setOnClickListener(null)
        // The counter starts at 1, not at DEFAULT_COUNT.
        tv_item_questionnaire_np.text = ("1")
        // The title and icon go to the inner tile, which tints the icon gray.
        itemQuestionnaire_np.setIcone(icon)
        itemQuestionnaire_np.setText(text)
        btn_itemquestionnairenp_plus.setOnClickListener(
            NumberPickerClickListener(
                this,
                0
            )
        )

        btn_itemquestionnairenp_moins.setOnClickListener(
            NumberPickerClickListener(
                this,
                1
            )
        )
        // The counter controls stay hidden until the item is activated
        btn_itemquestionnairenp_plus.visibility = View.GONE
        btn_itemquestionnairenp_moins.visibility = View.GONE
        tv_item_questionnaire_np.visibility = View.GONE
        blue_line_top.visibility = View.GONE
        blue_line_bottom.visibility = View.GONE
        ta.recycle()
    }

    /**
     * Reads the inner tile's state, not this layout's own.
     */
    override fun isActivated(): Boolean {
        return binding.itemQuestionnaireNp.isActivated
    }

    /**
     * Only the constructor and setCount write this text, and both write digits, so toInt parses
     * it.
     */
    val count: Int
        get() = binding.tvItemQuestionnaireNp.text.toString().toInt()

    /**
     * The count is not reset: a counter showing 2 that is deactivated and then activated again
     * still shows 2.
     */
    override fun setActivated(newActivated: Boolean) {
        binding.itemQuestionnaireNp.isActivated = newActivated
        val visibility = if (newActivated) View.VISIBLE else View.GONE
        binding.btnItemquestionnairenpPlus.visibility = visibility
        binding.btnItemquestionnairenpMoins.visibility = visibility
        binding.tvItemQuestionnaireNp.visibility = visibility
        binding.blueLineTop.visibility = visibility
        binding.blueLineBottom.visibility = visibility
    }

    val binding: ItemQuestionnaireNumberpickerBinding
    /**
     * Read once from the attributes in the constructor.
     */
    val maxCount: Int

    fun setCount(c: Int) {
        // Only the upper bound is checked here. With maxCount 3, setCount(4) leaves the text
        // unchanged, while setCount(0) writes "0".
        if (c <= maxCount) {
            binding.tvItemQuestionnaireNp.text = (c.toString())
        }
    }

    companion object {
        const val DEFAULT_COUNT: Int = 0
    }
}
