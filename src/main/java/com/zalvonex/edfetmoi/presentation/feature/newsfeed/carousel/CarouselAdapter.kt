package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.carousel.EnergyOffersItem
import com.zalvonex.edfetmoi.domain.data.carousel.GenericImageLeftItem
import com.zalvonex.edfetmoi.domain.data.carousel.TemplateImageBackgroundItem
import com.zalvonex.edfetmoi.domain.data.carousel.TemplateImageLeftItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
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

    /**
     * A banner shows its title, its text and its button (a tap goes to the news feed's button
     * handling, with the banner's title as the click's tag).
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.tag = item
        val root = holder.binding.rootView.findViewById<LinearLayout>(R.id.root_view)
        root.removeAllViews()
        val title = (item as? GenericImageLeftItem)?.title ?: (item as? EnergyOffersItem)?.title
        val content = (item as? TemplateImageLeftItem)?.content ?: (item as? TemplateImageBackgroundItem)?.content
        val button = (item as? TemplateImageLeftItem)?.buttonAction ?: (item as? TemplateImageBackgroundItem)?.buttonAction
        listOfNotNull(title, content).forEach { text ->
            root.addView(TextView(root.context).apply { this.text = text })
        }
        button?.let { info ->
            root.addView(Button(root.context).apply {
                text = info.buttonLabel.ifEmpty { if (info.buttonLabelResId != 0) context.getString(info.buttonLabelResId) else "" }
                setOnClickListener { (listener as? NewsFeedFragment)?.onCTAClick(info, title) }
            })
        }
    }

    override fun getItemCount(): Int = items.size
}
