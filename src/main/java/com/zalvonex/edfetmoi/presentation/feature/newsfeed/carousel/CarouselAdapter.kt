package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.databinding.ItemCarouselBannerBinding
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem

/**
 * The carousel's banners. Built by Toothpick (see its factory), which injects [listener], the
 * screen that handles the banners' buttons.
 */
class CarouselAdapter : RecyclerView.Adapter<BannerViewHolder>() {

    @JvmField
    var listener: ICarouselContract.ViewEvent.CarouselClickListener? = null

    /** The banners shown; the screens refresh the list themselves after setting it. */
    @set:JvmName("updateItems")
    var items: List<CarouselItem?> = emptyList()

    /** Replaces the banners and redraws the list. */
    fun setItems(newItems: List<CarouselItem>?) {
        items = newItems ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = BannerViewHolder.TYPE_BANNER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemCarouselBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.itemView.tag = items[position]
    }

    override fun getItemCount(): Int = items.size
}
