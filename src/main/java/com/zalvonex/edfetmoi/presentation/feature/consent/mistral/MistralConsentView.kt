/*
 * Custom layout that inflates a two-checkbox consent block and requires a consentType attribute
 * when it is inflated. It reports each user toggle to one registered listener. The constructor
 * resolves the attribute into consentName. bindContent fills the texts and initial states, then
 * wires both checkboxes so they stay mutually exclusive and both pass through notifyListener.
 * notifyListener forwards the consent kind and both checkbox states, but only for presses made by
 * the user.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.extension.toSpanned
import com.zalvonex.edfetmoi.databinding.ViewMistralConsentBinding

class MistralConsentView
@Throws(AttributeException::class)
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var consentName: ConsentName? = null

    val binding: ViewMistralConsentBinding

    private var onStateChangedListener: IOnStateChangedListener? = null

    // Thrown from init when the layout omits the required consentType attribute; the message joins
    // the attribute name with the view class.
    class AttributeException(attributeType: AttributeType) :
            Exception(attributeType.attributeName + " attribute missing for " + MistralConsentView::class) {

        enum class AttributeType constructor(val attributeName: String) {
            CONSENT_TYPE("consentType");
        }
    }

    enum class ConsentName constructor() {
        CONTACT, TECH;

        companion object {
            /**
             * Maps a stored ordinal back to its constant and returns null when nothing matches,
             * for example the -1 default used in init.
             */
            fun fromOrdinal(ordinal: Int): ConsentName? = values().firstOrNull { it.ordinal == ordinal }
        }
    }

    fun setOnStateChangedListener(onStateChangedListener: IOnStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener
    }

    interface IOnStateChangedListener {
        fun onStateChanged(consent: ConsentName, techChecked: Boolean, contactChecked: Boolean)
    }

    init {
        // Inflated with attachToParent false and then added explicitly, so the binding root
        // becomes a child of this layout.
        binding = ViewMistralConsentBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.getRoot())
        context.obtainStyledAttributes(attrs, R.styleable.MistralConsentView).apply {
            if (!this.hasValue(R.styleable.MistralConsentView_consentType)) {
                throw AttributeException(AttributeException.AttributeType.CONSENT_TYPE)
            }

            // An ordinal of 0 gives CONTACT, 1 gives TECH, and anything else leaves consentName
            // null.
            consentName = ConsentName.fromOrdinal(this.getInt(R.styleable.MistralConsentView_consentType, -1))
            // The typed array is recycled after both reads and must not be read afterwards.
            recycle()
        }
    }


    // Backed by agreementCheckbox, while isContactChecked below reads noAgreementCheckbox.
    val isTechChecked: Boolean
        get() = binding.agreementCheckbox.isChecked


    val isContactChecked: Boolean
        get() = binding.noAgreementCheckbox.isChecked

    fun notifyListener(buttonView: View) {
        // Programmatic isChecked changes, such as the cross-uncheck in bindContent, arrive here
        // from a box that isn't pressed and are dropped, so one tap gives one callback. A null
        // consentName is reported as TECH.
        if (buttonView.isPressed) {
            val consent = if (consentName == ConsentName.CONTACT) ConsentName.CONTACT else ConsentName.TECH
            onStateChangedListener
                    ?.onStateChanged(consent, isTechChecked, isContactChecked)
        }
    }

    fun bindContent(title: String,
                    subtitle: String,
                    agreementDescription: String,
                    techChecked: Boolean,
                    noAgreementDescription: String,
                    contactChecked: Boolean,
                    asterisk: String) {

        // On the first call, the checkbox states below are set before any listener exists, so they
        // trigger no callback.
        binding.title.text = title.toSpanned()
        binding.subtitle.setText(subtitle)
        binding.agreementDescription.text = agreementDescription.toSpanned()?.trim()
        binding.agreementCheckbox.isChecked = techChecked
        binding.noAgreementDescription.text = noAgreementDescription.toSpanned()?.trim()
        binding.noAgreementCheckbox.isChecked = contactChecked

        binding.asterisk.text = asterisk.toSpanned()?.trim()
        // Checking one choice unchecks the other
        binding.agreementCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.noAgreementCheckbox.isChecked) {
                // Example: tapping agreementCheckbox on while noAgreementCheckbox is on sets the
                // latter to false. Its listener then finds agreementCheckbox checked and rewrites
                // it to true, which changes nothing, and skips notifying because that box isn't
                // pressed. Only the tapped box reports, with (consent, true, false).
                binding.noAgreementCheckbox.isChecked = !isChecked
            }
            notifyListener(buttonView)
        }

        binding.noAgreementCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.agreementCheckbox.isChecked) {
                binding.agreementCheckbox.isChecked = !isChecked
            }

            notifyListener(buttonView)
        }
    }
}
