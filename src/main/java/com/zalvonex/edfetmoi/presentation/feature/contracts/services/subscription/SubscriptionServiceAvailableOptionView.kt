/*
 * A LinearLayout that shows one subscription option as a price line and a description line. Both
 * lines are set from string resource IDs. The init block inflates the option layout and checks
 * that its required children exist. It then builds the binding once and adds the inflated root to
 * itself. After that, bindAvailableOption can be called any number of times to replace the two
 * texts.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.ServiceSubscriptionAvailableOptionBinding

class SubscriptionServiceAvailableOptionView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: ServiceSubscriptionAvailableOptionBinding

    init {
        // The layout is inflated unattached so that the binding can be built from the detached
        // root. The root is added as a child only at the end of init.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.service_subscription_available_option, this, false)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )

        val serviceSubscriptionAvailableOptionDescription: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.serviceSubscriptionAvailableOptionDescription)
                ?: throw missingView(R.id.serviceSubscriptionAvailableOptionDescription)
        // The divider is only checked for presence, and the binding keeps no reference to it.
        ViewBindings.findChildViewById<View>(view, R.id.serviceSubscriptionAvailableOptionDivider)
            ?: throw missingView(R.id.serviceSubscriptionAvailableOptionDivider)
        val serviceSubscriptionAvailableOptionPrice: TextView =
            ViewBindings.findChildViewById<TextView>(view, R.id.serviceSubscriptionAvailableOptionPrice)
                ?: throw missingView(R.id.serviceSubscriptionAvailableOptionPrice)

        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        binding = ServiceSubscriptionAvailableOptionBinding(
            view as LinearLayout,
            serviceSubscriptionAvailableOptionDescription,
            serviceSubscriptionAvailableOptionPrice
        )
        addView(view)
    }

    /**
     * first is the price string resource and second the description. For example, Pair(p, d) sets
     * the price text from p and the description text from d.
     */
    fun bindAvailableOption(availableOption: Pair<Int, Int>) {
        val priceId = availableOption.first
        val descriptionId = availableOption.second
        binding.run {
            serviceSubscriptionAvailableOptionPrice.setText(priceId)
            serviceSubscriptionAvailableOptionDescription.setText(descriptionId)
        }
    }
}
