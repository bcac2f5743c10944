/*
 * Fills an inflated timeline row for a monthly-payment item: title and description on every bind,
 * and an underlined link that calls the listener only when the item's data has a link. The
 * companion holds one shared DiffUtil callback and a factory; create inflates the binding, then
 * bind is called each time the holder shows an item.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.databinding.ItemTimelineAdjustMonthlyPaymentBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

class MonthlyPaymentWithoutSurpriseViewHolder(
        private val itemBinding : ItemTimelineAdjustMonthlyPaymentBinding,
        private val listener: IOnNewsFeedItemClick) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.MonthlyWithoutSurpriseItem>(itemBinding.root) {

    //region LIFECYCLE
    fun bind(item: NewsFeedListItem.MonthlyWithoutSurpriseItem) {
        itemBinding.titleTextView.text = item.data.title
        itemBinding.descriptionTextView.text = item.data.description
        // Holders are recycled, so the null branch must hide the link, or a link from an earlier
        // item would stay visible and clickable.
        item.data.link?.let { text ->
            itemBinding.linkTextView.apply {
                // OR keeps the view's other paint flags, and adding the underline again on a later
                // bind changes nothing.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setText(StringUtils.format(text))
                setOnClickListener { listener.onMonthlyPaymentClick() }
                visibility = View.VISIBLE
            }
        } ?: run {
            itemBinding.linkTextView.visibility = View.GONE
        }
    }
    //endregion

    companion object {

        //region ATTRIBUTES
        private val diffCallback =
                object : DiffUtil.ItemCallback<NewsFeedListItem.MonthlyWithoutSurpriseItem>() {
                    override fun areItemsTheSame(
                            oldItem: NewsFeedListItem.MonthlyWithoutSurpriseItem,
                            newItem: NewsFeedListItem.MonthlyWithoutSurpriseItem): Boolean {
                        // Items match only when their whole data is equal; any difference makes
                        // DiffUtil treat them as a removal plus an insertion, not a change.
                        return oldItem.data == newItem.data
                    }

                    override fun areContentsTheSame(
                            oldItem: NewsFeedListItem.MonthlyWithoutSurpriseItem,
                            newItem: NewsFeedListItem.MonthlyWithoutSurpriseItem): Boolean {
                        // DiffUtil calls this only after areItemsTheSame is true; contents are
                        // judged by the content field alone.
                        return oldItem.data.content == newItem.data.content
                    }
                }
        //endregion

        //region ACCESSORS
        fun getDiffCallback() = diffCallback
        //endregion

        //region FACTORY
        fun create(parent: ViewGroup, listener: IOnNewsFeedItemClick): MonthlyPaymentWithoutSurpriseViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself; the parent
            // only supplies layout parameters.
            return MonthlyPaymentWithoutSurpriseViewHolder(
                    ItemTimelineAdjustMonthlyPaymentBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false),
                            listener)
        }
        //endregion
    }

}
