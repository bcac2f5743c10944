/*
 * Shows CookieHeader items as header rows and all other items as consent rows. Consent rows change
 * their CookieConsent flags in place and call setItems without notifying, so the list changes
 * without a rebind; a caller wanting a redraw passes true. Both listeners are read only when a
 * holder is created, so each holder keeps the listener that was set at that moment.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.common.custom.InternalLinkMovementMethod
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.ItemEditCookiesConsentChoiceBinding
import com.zalvonex.edfetmoi.databinding.ItemEditCookiesConsentHeaderBinding
import com.zalvonex.edfetmoi.presentation.feature.cookies.IEditCookiesConsentContract

class EditCookiesConsentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by setItems, which stores the given list by reference.
     */
    var items = listOf<ICookieItem>()
    var headerListener: IEditCookiesConsentContract.ViewEvent.CookieHeaderListener? = null
    var consentListener: IEditCookiesConsentContract.ViewEvent.CookieConsentListener? = null

    fun setItems(cookieConsents: List<ICookieItem>, notifyChanged: Boolean) {
        items = cookieConsents
        if (notifyChanged) {
            notifyDataSetChanged()
        }
    }

    // 0: header, 1: consent
    override fun getItemViewType(position: Int): Int {
        // Anything that is not a CookieHeader gets type 1, so onBindViewHolder's cast to
        // CookieConsent throws ClassCastException for any other ICookieItem.
        return when (items[position]) {
            is CookieHeader -> 0
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listener passed here is captured by the holder; setting headerListener or
     * consentListener later does not reach holders already created.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> CookieConsentHeaderHolder(
            ItemEditCookiesConsentHeaderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), headerListener
        )

        1 -> CookieConsentViewHolder(
            ItemEditCookiesConsentChoiceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), consentListener
        )

        else -> throw IllegalStateException("View type $viewType is unknown.")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cookieItem = items[position]
        when (holder) {
            is CookieConsentHeaderHolder -> {
                cookieItem as CookieHeader
                holder.binding.run {
                    headerText.apply {
                        linksClickable = true
                        // Link taps in the parsed HTML text go to InternalLinkMovementMethod,
                        // built with an action tied to this holder.
                        movementMethod =
                            InternalLinkMovementMethod(CookieConsentHeaderBindAction(holder))
                        text = StringUtils.parseHtml(cookieItem.description)
                    }
                }
            }

            is CookieConsentViewHolder -> {
                cookieItem as CookieConsent
                val editablity = cookieItem.isEditable
                holder.binding.run {
                    // Non-editable rows show the checked-by-default marker instead of the switch,
                    // and get no switch listener and no refreshCheckedState call.
                    if(editablity) {
                        editCookiesConsentCategoryCheckedByDefault.visibility = View.GONE
                        editCookiesConsentCategorySwitchContainer.visibility = View.VISIBLE
                        editCookiesConsentCategorySwitch.apply {
                            isChecked = cookieItem.isChecked
                            // Called directly so the label matches the model even when isChecked
                            // is unchanged, since a CompoundButton fires no change callback for an
                            // unchanged value.
                            holder.refreshCheckedState()
                            // Replaces any listener left from an earlier bind of this recycled
                            // holder.
                            setOnCheckedChangeListener { _, _ -> holder.refreshCheckedState() }
                        }

                    } else {
                        editCookiesConsentCategoryCheckedByDefault.visibility = View.VISIBLE
                        editCookiesConsentCategorySwitchContainer.visibility = View.GONE
                    }
                    editCookiesConsentCategoryTv.text = cookieItem.label
                    itemEditCookiesConsentChoiceTv.text = cookieItem.description
                    holder.setExpanded(cookieItem.isExpanded)

                    // The click handler captures this position's cookieItem and binding; rebinding
                    // the holder replaces it with one for the new item.
                    root.setOnClickListener {
                        CookieConsentViewHolder.toggleConsentExpanded(
                            cookieItem,
                            holder,
                            this
                        )
                    }
                }
            }
        }
    }
}
