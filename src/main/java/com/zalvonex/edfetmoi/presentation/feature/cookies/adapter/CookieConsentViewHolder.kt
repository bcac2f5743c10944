/*
 * Binds one cookie category row and reacts to its switch and its expand toggle.
 * refreshCheckedState updates the on/off label and writes the switch value into the view model's
 * configurations. It then toggles the fragment's defaultView and checkedView and runs the
 * encoded-id and Firebase activation steps. toggleConsentExpanded flips the expanded flag, mirrors
 * it into configurations and animates the panel and arrow. Both reach the view model by casting
 * the listener to EditCookiesConsentFragment, so any other listener type throws
 * ClassCastException.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils
import com.zalvonex.edfetmoi.databinding.FragmentEditCookiesConsentBinding
import com.zalvonex.edfetmoi.databinding.ItemEditCookiesConsentChoiceBinding
import com.zalvonex.edfetmoi.presentation.common.animation.rotateDropdown
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentViewModel
import com.zalvonex.edfetmoi.presentation.feature.cookies.IEditCookiesConsentContract
import io.reactivex.schedulers.Schedulers

class CookieConsentViewHolder(
    val binding: ItemEditCookiesConsentChoiceBinding,
    val listener: IEditCookiesConsentContract.ViewEvent.CookieConsentListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starting the delayed transition before the visibility change lets AutoTransition animate the
     * panel opening or collapsing; with the order reversed, the change would apply with no
     * animation.
     */
    fun setExpanded(expanded: Boolean) {
        TransitionManager.beginDelayedTransition(binding.subItem, AutoTransition())
        binding.subItem.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /**
     * Reads the switch itself rather than the model, so it reflects a user tap. It runs from the
     * switch listener and also directly during binding, so every bind of an editable row also runs
     * the write-back and activation steps below.
     */
    fun refreshCheckedState() {
        val isChecked = binding.editCookiesConsentCategorySwitch.isChecked
        binding.editCookiesConsentCategorySwitchValue.apply {
            if (isChecked) {
                text = context.getString(R.string.cookies_management_activated)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.new_black
                    )
                )
            } else {
                text = context.getString(R.string.cookies_management_disabled)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dove_gray
                    )
                )
            }

        }
        listener?.run {
            listener as EditCookiesConsentFragment
            val viewModel = listener.editCookiesConsentViewModel as EditCookiesConsentViewModel
            // absoluteAdapterPosition is -1 (NO_POSITION) while the holder has no position, which
            // the >= 0 check skips; the size check covers a configurations list shorter than the
            // adapter's.
            val adapterPosition = absoluteAdapterPosition
            if (adapterPosition >= 0 && viewModel.configurations.size > adapterPosition
                && viewModel.configurations[adapterPosition] is CookieConsent
            ) {
                (viewModel.configurations[adapterPosition] as CookieConsent)
                    .isChecked = isChecked
                // Passing false means no notifyDataSetChanged, so this switch callback does not
                // trigger a full rebind. Afterwards the adapter's items is the view model's list
                // itself.
                listener.editCookiesConsentAdapter.setItems(viewModel.configurations, false)
            }
            (listener.binding as FragmentEditCookiesConsentBinding).viewEditCookiesConsent.also { binding ->
                val atLeastOneChecked =
                    listener.editCookiesConsentAdapter.items.any { it is CookieConsent && it.isEditable && it.isChecked }
                // Only editable consents count. For example, one checked non-editable row plus two
                // unchecked editable rows gives false, so defaultView is shown.
                if (atLeastOneChecked) {
                    binding.defaultView.visibility = View.GONE
                    binding.checkedView.visibility = View.VISIBLE
                } else {
                    binding.defaultView.visibility = View.VISIBLE
                    binding.checkedView.visibility = View.GONE
                }
            }

            // getOrNull gives null for -1 or an out-of-range position, and that null is passed on
            // to the Firebase use case below.
            val cookieConsent: CookieConsent? =
                viewModel.configurations.getOrNull(adapterPosition) as? CookieConsent

            viewModel.getEncodedIdEcUseCase().also { encodedId ->
                encodedId?.let {
                    // AB Tasty is only set up once cookie category "11" is accepted
                    if (cookieConsent?.categoryId == "11"
                        && cookieConsent.isChecked
                    ) {
                        viewModel.bridaDorUtils.setEncodedId(encodedId)
                        BridaDorUtils.activate()
                    }
                }
            }
            // The use case's stream is subscribed on the io scheduler and handed to the view
            // model's track under the given name.
            viewModel.track(
                viewModel.activateIfNeededFirebaseUseCaseLazy.value.execute(cookieConsent)
                    .subscribeOn(Schedulers.io()),
                "NeedActivateFirebaseUseCase"
            )
        }
    }

    companion object {
        const val viewType = 0

        /**
         * Flips the flag on the bound item, copies it into the configurations entry at the
         * holder's position, and pushes that list to the adapter without notifying; the arrow is
         * rotated even when the listener is null.
         */
        fun toggleConsentExpanded(
            consent: CookieConsent,
            holder: CookieConsentViewHolder,
            binding: ItemEditCookiesConsentChoiceBinding
        ) {
            consent.isExpanded = !(consent.isExpanded)
            holder.setExpanded(consent.isExpanded)
            holder.listener?.also {

                val adapterPosition = holder.absoluteAdapterPosition
                it as EditCookiesConsentFragment
                val viewModel =  it.editCookiesConsentViewModel as EditCookiesConsentViewModel
                if (viewModel.configurations.size > adapterPosition
                    && viewModel.configurations[adapterPosition] is CookieConsent
                ) {
                    (viewModel.configurations[adapterPosition] as CookieConsent)
                        .isExpanded = consent.isExpanded
                    it.editCookiesConsentAdapter.setItems(viewModel.configurations, false)
                }
            }
            rotateDropdown(binding.editCookiesConsentDropdownIv, consent.isExpanded)
        }
    }
}
