/*
 * Draws a horizontal bar of coloured tariff slots, with optional labels, a cursor marker above the
 * bar and a row of legend swatches. bindOptions builds everything in one pass. Each slot gets a
 * vertical guideline at its fractional end position, and its slot view is constrained between the
 * previous slot's guideline and its own. Labels and the cursor are then pinned to those guidelines
 * through ConstraintSet clone/apply rounds on the shared slotContainer. Off-peak slots and
 * legends, as decided by IsHCUseCase, get a hatched background instead of a flat colour.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.TariffOptionViewBinding
import com.zalvonex.edfetmoi.domain.data.tariffoption.LabelPosition
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionCursor
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionLabel
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionLegend
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionSlot
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.IsHCUseCase
import com.zalvonex.edfetmoi.presentation.common.CustomTypefaceSpan
import com.zalvonex.edfetmoi.presentation.common.charts.hatchedTexture
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Inflates its own layout and builds its children only when bindOptions is called, so the view
 * stays empty until then.
 */
class TariffOptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0),
    KoinComponent {

    /**
     * Inflated with attachToParent true, so the binding's root is added to this view at
     * construction time.
     */
    private val binding: TariffOptionViewBinding =
        TariffOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Guidelines of the slots in the order they were added, so a slot can be looked up by index to
     * find where the previous slot ends.
     */
    private val slotGuides: MutableList<Guideline> = mutableListOf()

    /**
     * Resolved lazily through the global Koin instance returned by getKoin.
     */
    private val hcUseCase: IsHCUseCase by inject()

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Adds one slot view per entry in slots, then the optional cursor and legends, and finally
     * applies the learn-more visibility; each call adds views rather than replacing them.
     */
    fun bindOptions(
        note: Spannable?,
        slots: List<TariffOptionSlot>,
        cursor: TariffOptionCursor?,
        legends: List<TariffOptionLegend>?,
        hideLearnMore: Boolean,
    ) {
        // Only used later to pick the cursor's drawable padding, so the cursor can be spaced
        // differently when any slot shows its label above or below the bar.
        val isLabelOutside =
            slots.any { it.label?.position == LabelPosition.TOP || it.label?.position == LabelPosition.BOTTOM }

        with(binding) {
            // A null note leaves the learn-more text as defined in the layout.
            note?.let { learnMore.text = it }

            slots.forEachIndexed { index, slot ->
                val guide = createGuide(slot.length)
                slotGuides.add(guide)
                slotContainer.addView(guide)

                val slotView = createSlotView(slot)
                slotContainer.addView(slotView)

                // Each round clones the container's current constraints so those applied for
                // earlier slots are kept, then applyTo writes the merged set back.
                with(ConstraintSet()) {
                    clone(slotContainer)
                    // Only the first slot starts at the parent edge; every later one starts where
                    // the previous slot's guideline is.
                    if (index - 1 >= 0) {
                        val guideItem = slotGuides[index - 1]
                        if (guideItem != null) {
                            connect(
                                slotView.id,
                                ConstraintSet.START,
                                guideItem.id,
                                ConstraintSet.END
                            )
                        } else {
                            connect(
                                slotView.id,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START
                            )
                        }
                    } else {
                        connect(
                            slotView.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                    }
                    // With a width of 0 from createSlotView, the start and end constraints make
                    // the slot stretch exactly between the two guidelines.
                    connect(slotView.id, ConstraintSet.END, guide.id, ConstraintSet.START)
                    // Top and bottom are both tied to the parent, so every slot sits at the same
                    // vertical position.
                    connect(
                        slotView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        slotView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                    applyTo(slotContainer)
                }


                if (slot.label != null) {
                    val nbColumn = slots.size

                    when (slot.label.position) {
                        LabelPosition.TOP,
                        LabelPosition.BOTTOM,
                        -> {
                            val labelView =
                                createLabelView(slot.label)
                            slotContainer.addView(labelView)

                            with(ConstraintSet()) {
                                clone(slotContainer)
                                // A slot that ends past 95% gets a minimum label width of 4 ems.
                                if (slot.length > 0.95) {
                                    labelView.minEms = 4
                                }

                                // Edge slots anchor their label to the container instead of the guide
                                if (index == 0 && slot.length < 0.05) {
                                    // Here the first slot ends before 5%, so centring the label on
                                    // its guideline would push it past the left edge.
                                    connect(
                                        labelView.id,
                                        ConstraintSet.START,
                                        slotContainer.id,
                                        ConstraintSet.START
                                    )
                                } else if (index == nbColumn - 1 && slot.length > 0.95) {
                                    // The last slot ends past 95%, so its label is aligned to the
                                    // right edge instead of centred on a guideline near it.
                                    connect(
                                        labelView.id,
                                        ConstraintSet.END,
                                        slotContainer.id,
                                        ConstraintSet.END
                                    )
                                } else {
                                    // Constraining both start and end to the same guideline
                                    // centres the label horizontally on the slot's end boundary.
                                    connect(
                                        labelView.id,
                                        ConstraintSet.END,
                                        guide.id,
                                        ConstraintSet.END
                                    )
                                    connect(
                                        labelView.id,
                                        ConstraintSet.START,
                                        guide.id,
                                        ConstraintSet.START
                                    )
                                }

                                // Vertical placement depends on the position: a TOP label sits
                                // just above the slot and a BOTTOM label just below it, with the
                                // gap coming from the margins set in createLabelView.
                                if (slot.label.position == LabelPosition.TOP) {
                                    connect(
                                        labelView.id,
                                        ConstraintSet.BOTTOM,
                                        slotView.id,
                                        ConstraintSet.TOP
                                    )
                                } else if (slot.label.position == LabelPosition.BOTTOM) {
                                    connect(
                                        labelView.id,
                                        ConstraintSet.TOP,
                                        slotView.id,
                                        ConstraintSet.BOTTOM
                                    )
                                }
                                applyTo(slotContainer)
                            }
                        }
                        // An INSIDE label creates no extra view; its text is written into the slot
                        // view itself, in white and centred.
                        LabelPosition.INSIDE -> {
                            slotView.text = slot.label.text
                            slotView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            slotView.gravity = (Gravity.CENTER)
                        }
                        else -> {}
                    }
                }
            }
        }

        if (cursor != null) {
            // The cursor uses its own guideline at cursor.position, a 0 to 1 fraction of the
            // container width like the slot lengths.
            val guide = createGuide(cursor.position)
            binding.slotContainer.addView(guide)

            val cursorView = TextView(context).apply {
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                id = View.generateViewId()
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        resources.getDimensionPixelOffset(R.dimen.tariff_option_default_top_margin_cursor),
                        0,
                        0
                    )
                }
                // The marker drawable is placed below the text, so it points down at the bar while
                // the text sits above it.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    R.drawable.ic_tariff_option_cursor
                )

                val padding: Int = if (isLabelOutside) {
                    R.dimen.tariff_option_padding_cursor
                } else {
                    R.dimen.tariff_option_default_padding_cursor
                }

                compoundDrawablePadding = resources.getDimensionPixelOffset(padding)

                // If the bold font cannot be loaded, the text is still shown, just without the
                // typeface span.
                val edf2020bold = ResourcesCompat.getFont(context, R.font.edf2020_bold)
                val spanBold = SpannableStringBuilder()
                spanBold.append(cursor.text)
                edf2020bold?.let { spanBold.setSpan(CustomTypefaceSpan(it), 0, cursor.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                setText(spanBold, TextView.BufferType.SPANNABLE)

                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.mine_shaft
                    )
                )
            }
            binding.slotContainer.addView(cursorView)
            with(ConstraintSet()) {
                clone(binding.slotContainer)

                // Every slot view carries this tag and findViewWithTag returns the first match.
                // Since all slots share the same height and top/bottom constraints, any of them
                // gives the same top edge for the cursor to sit on.
                val slotView =
                    findViewWithTag<View>("SLOT_VIEW")

                connect(cursorView.id, ConstraintSet.BOTTOM, slotView.id, ConstraintSet.TOP)
                // As with the labels, the cursor is centred on its guideline by tying both start
                // and end to it.
                connect(cursorView.id, ConstraintSet.END, guide.id, ConstraintSet.END)
                connect(cursorView.id, ConstraintSet.START, guide.id, ConstraintSet.START)
                applyTo(binding.slotContainer)
            }
        }

        if (legends != null) {
            // The legend row is shown only when a list is given, even an empty one.
            binding.legendLayout.visibility = VISIBLE
            legends.forEach {
                val legendColor = View(context).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelOffset(R.dimen.tariff_option_legend_color_size),
                        resources.getDimensionPixelOffset(R.dimen.tariff_option_legend_color_size)
                    ).also { params ->
                        params.marginEnd =
                            resources.getDimensionPixelOffset(R.dimen.tariff_option_legend_margin_end)
                    }
                    // Legends are tested for off-peak status by their title, while slots are
                    // tested by their pricingType name.
                    if (hcUseCase.isHC(it.title)) {
                        background = context.hatchedTexture(
                            backgroundColor = Color.parseColor(it.color),
                            linesColor = StringUtils.toColorIntOrNull(
                                TranscoRepository().getTransco12Value(
                                    Transco12.HC
                                ).stripesColor
                            ) ?: ContextCompat.getColor(context, R.color.onboarding_grey_color),
                        )
                    } else {
                        setBackgroundColor(Color.parseColor(it.color))
                    }
                }
                binding.legendLayout.addView(legendColor)

                val legendText = TextView(context).apply {
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also { params ->
                        params.marginEnd =
                            resources.getDimensionPixelOffset(R.dimen.tariff_option_legend_text_margin_end)
                    }
                    text = it.title
                    TextViewCompat.setTextAppearance(
                        this,
                        R.style.TariffOptionLegendSlot
                    )
                }
                binding.legendLayout.addView(legendText)
            }
        }

        // The learn-more view is only ever hidden here, never made visible again.
        if (hideLearnMore) {
            binding.learnMore.visibility = View.GONE
        }
    }

    /**
     * Builds the text view for a label drawn outside the bar. Its margins put the gap on the side
     * facing the slot: bottom for TOP, top for BOTTOM.
     */
    private fun createLabelView(label: TariffOptionLabel) = TextView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        id = View.generateViewId()
        text = label.text
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            val margin =
                resources.getDimensionPixelOffset(R.dimen.tariff_option_margin_text_slot)
            if (label.position == LabelPosition.TOP) {
                setMargins(0, 0, 0, margin)
            }
            if (label.position == LabelPosition.BOTTOM) {
                setMargins(0, margin, 0, 0)
            }
        }

        // INSIDE labels get white text like the in-slot text in bindOptions; the others use the
        // legend text style.
        if (label.position == LabelPosition.INSIDE) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            TextViewCompat.setTextAppearance(this, R.style.TariffOptionLegendSlot)
        }
    }

    /**
     * Builds one coloured bar segment. The tag is what the cursor code uses to find a slot to sit
     * on.
     */
    private fun createSlotView(slot: TariffOptionSlot) = TextView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        id = View.generateViewId()
        tag = "SLOT_VIEW"

        // A null pricingType name is passed straight to isHC, so the use case decides how a slot
        // without a pricing type is drawn.
        if (hcUseCase.isHC(slot.pricingType?.name)) {
            background = context.hatchedTexture(
                backgroundColor = Color.parseColor(slot.color),
                linesColor = StringUtils.toColorIntOrNull(
                    TranscoRepository().getTransco12Value(
                        Transco12.HC
                    ).stripesColor
                ) ?: ContextCompat.getColor(context, R.color.onboarding_grey_color)
            )
        } else {
            setBackgroundColor(Color.parseColor(slot.color))
        }

        // Width 0 lets the start/end constraints from bindOptions set the slot's width; the height
        // is a fixed dimension.
        layoutParams = LayoutParams(
            0,
            resources.getDimensionPixelOffset(R.dimen.tariff_option_heigth_slot)
        ).apply {
            // Slots ending before 100% keep an end margin, leaving a visible gap before the next
            // slot, while a slot ending at 1.0 reaches the right edge.
            if (slot.length < 1) {
                marginEnd = resources.getDimensionPixelOffset(R.dimen.tariff_option_margin_slot)
            }
        }
    }

    /**
     * Creates a vertical guideline placed at the given fraction of the container width, e.g. 0.25
     * puts it a quarter of the way across.
     */
    private fun createGuide(length: Float) = Guideline(context).apply {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.orientation = ConstraintLayout.LayoutParams.VERTICAL
            it.guidePercent = length
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
