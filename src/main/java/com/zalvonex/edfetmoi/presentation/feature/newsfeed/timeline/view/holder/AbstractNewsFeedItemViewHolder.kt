/*
 * Base type for the timeline's ViewHolders, plus a list-level DiffUtil.Callback that compares two
 * untyped lists of NewsFeedListItem. The callback casts each element and treats elements of
 * different runtime classes as unrelated. Otherwise it dispatches on the subtype to the
 * DiffUtil.ItemCallback kept in the companion of the matching ViewHolder, such as
 * BillPaymentViewHolder.diffUtilCallback, so each holder owns its own identity and content rules.
 * LoaderItem, EcoChallengeItem and SubscriptionPortionItem have no such callback and always
 * compare as false in both checks, so DiffUtil treats them as removed and reinserted on every
 * diff. The contravariant type parameter T ties each subclass to the item subtype it displays.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * Abstract ViewHolder for NewsFeed items. All the NewsFeed item ViewHolder must extend this class.
 */
abstract class AbstractNewsFeedItemViewHolder<in T : NewsFeedListItem>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Selection hook with an empty default body; subclasses override it to react when their item
     * is selected or deselected, and holders that don't need it inherit the no-op.
     */
    open fun onSelectionChanged(isSelected: Boolean) {
    }

    companion object {
        /**
         * Compile-time view-type constant, reachable without an instance as
         * AbstractNewsFeedItemViewHolder.DEFAULT_VIEW_TYPE.
         */
        const val DEFAULT_VIEW_TYPE = 0

        /**
         * Compares two lists of news feed items by delegating to the diff callback of each item's ViewHolder.
         */
        fun getDiffUtilCallback(oldList: List<*>, newList: List<*>): DiffUtil.Callback = object : DiffUtil.Callback() {

            // Both lists are typed List<*>, so the sizes are taken as they are and element types
            // are only checked later by the casts in the comparison methods.
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            // Decides whether two positions hold the same logical entry. Each branch narrows
            // newElement to the same subtype as oldElement, which the class check below makes
            // safe, and forwards to that holder's areItemsTheSame. MonthlyWithoutSurpriseItem is
            // the one branch that gets its callback through getDiffCallback() rather than a
            // diffUtilCallback property.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // The cast throws if an element is null or not a NewsFeedListItem, so both lists
                // must contain only news feed items.
                val oldElement = (oldList[oldItemPosition] as NewsFeedListItem)
                val newElement = (newList[newItemPosition] as NewsFeedListItem)

                // Comparing Java classes stops a mismatched pair before any subtype cast. For
                // example, an old DailyWeatherItem against a new CmsNewsItem returns false here
                // without touching either holder's callback. The when below has no else branch and
                // is used as an expression, so it must cover every subtype of NewsFeedListItem;
                // adding a subtype fails compilation until a branch is added here and in
                // areContentsTheSame.
                return if (oldElement::class.java != newElement::class.java) {
                    false
                } else when (oldElement) {
                    is NewsFeedListItem.DailyWeatherItem -> DailyWeatherViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.DailyWeatherItem)
                    is NewsFeedListItem.DailyElecConsumptionItem -> DailyElecConsumptionHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.DailyElecConsumptionItem)
                    is NewsFeedListItem.CmsNewsItem -> CmsNewsViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.CmsNewsItem)
                    is NewsFeedListItem.LoaderItem -> false
                    is NewsFeedListItem.MonthlyElecEstimationItem -> MonthlyElecEstimationViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyElecEstimationItem)
                    is NewsFeedListItem.MonthlyElecComparisonItem -> MonthlyElecComparisonViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyElecComparisonItem)
                    is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem -> MonthlyMonoEnergyHeatingConsumptionsViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem)
                    is NewsFeedListItem.DailyGasConsumptionItem -> DailyGasConsumptionHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.DailyGasConsumptionItem)
                    is NewsFeedListItem.DailyBiEnergyConsumptionItem -> DailyBiEnergyConsumptionHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.DailyBiEnergyConsumptionItem)
                    is NewsFeedListItem.BillPaymentItem -> BillPaymentViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.BillPaymentItem)
                    is NewsFeedListItem.MonthlyWithoutSurpriseItem -> MonthlyPaymentWithoutSurpriseViewHolder.getDiffCallback().areItemsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyWithoutSurpriseItem)
                    is NewsFeedListItem.MonthlyBiEnergyConsumptionItem -> MonthlyBiEnergyConsumptionsViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyBiEnergyConsumptionItem)
                    is NewsFeedListItem.EcoChallengeItem -> false
                    is NewsFeedListItem.ConsentUpdatedItem -> ConsentUpdatedViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.ConsentUpdatedItem)
                    is NewsFeedListItem.DailyElectricityAutoConsumptionItem -> ElectricityAutoConsumptionViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.DailyElectricityAutoConsumptionItem)
                    is NewsFeedListItem.SubscriptionPortionItem -> false
                    is NewsFeedListItem.TypicalDailyConsumptionItem -> TypicalDailyConsumptionViewHolder.diffUtilCallback.areItemsTheSame(oldElement, newElement as NewsFeedListItem.TypicalDailyConsumptionItem)
                }
            }

            // DiffUtil only asks this for pairs that areItemsTheSame accepted, and a false result
            // makes that item be rebound. The branch list mirrors areItemsTheSame one for one, so
            // a new item type needs a branch in both methods.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldElement = (oldList[oldItemPosition] as NewsFeedListItem)
                val newElement = (newList[newItemPosition] as NewsFeedListItem)

                // Same class guard as in areItemsTheSame, repeated so the casts in the branches
                // below cannot fail for a mismatched pair.
                return if (oldElement::class.java != newElement::class.java) {
                    false
                } else when (oldElement) {
                    is NewsFeedListItem.DailyWeatherItem -> DailyWeatherViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.DailyWeatherItem)
                    is NewsFeedListItem.DailyElecConsumptionItem -> DailyElecConsumptionHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.DailyElecConsumptionItem)
                    is NewsFeedListItem.CmsNewsItem -> CmsNewsViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.CmsNewsItem)
                    is NewsFeedListItem.LoaderItem -> false
                    is NewsFeedListItem.MonthlyElecEstimationItem -> MonthlyElecEstimationViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyElecEstimationItem)
                    is NewsFeedListItem.MonthlyElecComparisonItem -> MonthlyElecComparisonViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyElecComparisonItem)
                    is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem -> MonthlyMonoEnergyHeatingConsumptionsViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem)
                    is NewsFeedListItem.DailyGasConsumptionItem -> DailyGasConsumptionHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.DailyGasConsumptionItem)
                    is NewsFeedListItem.DailyBiEnergyConsumptionItem -> DailyBiEnergyConsumptionHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.DailyBiEnergyConsumptionItem)
                    is NewsFeedListItem.BillPaymentItem -> BillPaymentViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.BillPaymentItem)
                    is NewsFeedListItem.MonthlyWithoutSurpriseItem -> MonthlyPaymentWithoutSurpriseViewHolder.getDiffCallback().areContentsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyWithoutSurpriseItem)
                    is NewsFeedListItem.MonthlyBiEnergyConsumptionItem -> MonthlyBiEnergyConsumptionsViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.MonthlyBiEnergyConsumptionItem)
                    is NewsFeedListItem.EcoChallengeItem -> false
                    is NewsFeedListItem.ConsentUpdatedItem -> ConsentUpdatedViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.ConsentUpdatedItem)
                    is NewsFeedListItem.DailyElectricityAutoConsumptionItem -> ElectricityAutoConsumptionViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.DailyElectricityAutoConsumptionItem)
                    is NewsFeedListItem.SubscriptionPortionItem -> false
                    is NewsFeedListItem.TypicalDailyConsumptionItem -> TypicalDailyConsumptionViewHolder.diffUtilCallback.areContentsTheSame(oldElement, newElement as NewsFeedListItem.TypicalDailyConsumptionItem)
                }
            }
        }
    }
}
