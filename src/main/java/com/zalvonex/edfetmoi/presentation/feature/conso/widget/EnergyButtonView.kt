/*
 * Round energy button for electricity or gas. Inflation reads an optional energyType (default
 * ELECTRICITY), an isSelected flag, and the required icon width and height. applyEnergyType then
 * sets the label, background, icon tint and icon size. Each energy has two helpers: one picks the
 * round background, and one sets the icon, tinted white when selected or in the energy's own color
 * otherwise. updateSelection later repaints the background and icon for the type stored in
 * energyType.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.ItemEnergyButtonBinding

class EnergyButtonView
@Throws(AttributeException::class)
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class EnergyType constructor() {
        ELECTRICITY, GAS
    }

    // EnergyButtonView here names the empty companion object declared at the end, so the message
    // is built from that companion's class.
    class AttributeException(attributeType: AttributeType) :
            Exception(attributeType.attributeName + " attribute missing for " + EnergyButtonView.javaClass.kotlin) {

        enum class AttributeType constructor(val attributeName: String) {
            HEIGHT("imageHeight"),
            WIDTH("imageWidth");
        }
    }

    // Set once from the attribute in init; updateSelection branches on it.
    private var energyType = EnergyType.ELECTRICITY

    val binding: ItemEnergyButtonBinding

    init {
        binding = ItemEnergyButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.getRoot())

        context.obtainStyledAttributes(attrs, R.styleable.EnergyButtonView).apply {
            if (this.hasValue(R.styleable.EnergyButtonView_energyType)) {
                // The attribute is read as an ordinal, 0 for ELECTRICITY and 1 for GAS. The
                // fallback is the default's ordinal, but hasValue has already ensured a value
                // exists.
                energyType = EnergyType.values()[this.getInt(R.styleable.EnergyButtonView_energyType, energyType.ordinal)]
            }

            val isEnergySelected = this.getBoolean(R.styleable.EnergyButtonView_isSelected, false)
            // -1 marks a missing dimension, and the apply…Dimensions methods turn it into an
            // AttributeException, so width and height are required while the other attributes
            // aren't. getDimensionPixelOffset yields a whole pixel count.
            val imageWidth = this.getDimensionPixelOffset(R.styleable.EnergyButtonView_imageWidth, -1)
            val imageHeight = this.getDimensionPixelOffset(R.styleable.EnergyButtonView_imageHeight, -1)

            applyEnergyType(energyType, isEnergySelected, imageWidth, imageHeight)

            recycle()
        }
    }

    // The electricity icon is tinted white when selected and science_blue otherwise.
    private fun setElectricityButtonState(isSelected: Boolean) = binding.energyIcon.run {
        setImageResource(R.drawable.ic_consumptions_elec)
        ImageViewCompat.setImageTintList(this,
                ColorStateList.valueOf(ContextCompat.getColor(
                        context,
                        if (isSelected) R.color.white else R.color.science_blue)))
    }

    private fun setElectricityDrawableBackground(isSelected: Boolean) = binding.energyBackground.run {
        setBackgroundResource(
                if (isSelected) R.drawable.bg_consumption_electricity_round_selected_button
                else R.drawable.bg_consumption_electricity_round_button)
    }

    private fun setGasButtonState(isSelected: Boolean) = binding.energyIcon.run {
        setImageResource(R.drawable.ic_gas)
        ImageViewCompat.setImageTintList(this,
                ColorStateList.valueOf(ContextCompat.getColor(
                        context,
                        if (isSelected) R.color.white else R.color.mango)))
    }

    private fun setGasDrawableBackground(isSelected: Boolean) = binding.energyBackground.run {
        setBackgroundResource(
                if (isSelected) R.drawable.bg_consumption_gas_round_selected_button
                else R.drawable.bg_consumption_gas_round_button)
    }

    // Any type that isn't ELECTRICITY is painted as gas. Only the background and icon change; the
    // label and size set in applyEnergyType stay as they are.
    fun updateSelection(isSelected: Boolean) =
            when (energyType) {
                EnergyType.ELECTRICITY -> {
                    setElectricityDrawableBackground(isSelected)
                    setElectricityButtonState(isSelected)
                }
                else -> {
                    setGasDrawableBackground(isSelected)
                    setGasButtonState(isSelected)
                }
            }

    @Throws(AttributeException::class)
    fun applyElectricityDimensions(imageWidth: Int, imageHeight: Int) = binding.energyIcon.layoutParams.run {
        if (imageWidth == -1) {
            throw AttributeException(AttributeException.AttributeType.WIDTH)
        } else {
            width = imageWidth
        }

        if (imageHeight == -1) {
            throw AttributeException(AttributeException.AttributeType.HEIGHT)
        } else {
            height = imageHeight
        }

        // Needed because the layoutParams fields were changed in place rather than reassigned.
        binding.energyIcon.requestLayout()
    }

    // energyLabel is nullable in the binding, so when it is absent the label step is skipped and
    // the call returns null.
    fun showElectricityLabel() = binding.energyLabel?.run {
        text = context.getString(R.string.common_electricity)
        setTextColor(ContextCompat.getColor(context, R.color.science_blue))
    }

    @Throws(AttributeException::class)
    fun applyGasDimensions(imageWidth: Int, imageHeight: Int) = binding.energyIcon.layoutParams.run {
        if (imageWidth == -1) {
            throw AttributeException(AttributeException.AttributeType.WIDTH)
        } else {
            width = imageWidth
        }

        if (imageHeight == -1) {
            throw AttributeException(AttributeException.AttributeType.HEIGHT)
        } else {
            height = imageHeight
        }

        binding.energyIcon.requestLayout()
    }

    fun showGasLabel() = binding.energyLabel?.run {
        text = context.getString(R.string.common_gas)
        setTextColor(ContextCompat.getColor(context, R.color.mango))
    }

    @Throws(AttributeException::class)
    fun applyEnergyType(energyType: EnergyType, isEnergySelected: Boolean, imageWidth: Int, imageHeight: Int) {
        if (energyType == EnergyType.ELECTRICITY) {
            showElectricityLabel()
            setElectricityDrawableBackground(isEnergySelected)
            setElectricityButtonState(isEnergySelected)
            applyElectricityDimensions(imageWidth, imageHeight)
        } else {
            showGasLabel()
            setGasDrawableBackground(isEnergySelected)
            setGasButtonState(isEnergySelected)
            applyGasDimensions(imageWidth, imageHeight)
        }
    }

    // Empty; it is the object that EnergyButtonView refers to in AttributeException's message.
    companion object
}
