/*
 * Holds one carousel banner row: its view binding plus the click listener the row reports to.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfetmoi.databinding.ItemCarouselBannerBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    /**
     * View-type code identifying banner rows.
     */
    public static final int TYPE_BANNER = 0;

    public final ItemCarouselBannerBinding binding;

    public final ICarouselContract.ViewEvent.CarouselClickListener listener;

    public BannerViewHolder(ItemCarouselBannerBinding binding, ICarouselContract.ViewEvent.CarouselClickListener listener) {
        // The binding's root view becomes the holder's itemView.
        super(binding.rootView);
        this.binding = binding;
        this.listener = listener;
    }
}
