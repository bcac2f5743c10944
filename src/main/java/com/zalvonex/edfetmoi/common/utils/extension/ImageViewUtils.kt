package com.zalvonex.edfetmoi.common.utils.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads remote images into image views (Glide). */
object ImageViewUtils {

    /**
     * Loads the image at [url] into [imageView]; [cornerRadius] (dp) rounds its corners when above
     * zero. A null url clears the view.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, context: Context, url: String?, cornerRadius: Int = 0) {
        val request = Glide.with(context).load(url)
        if (cornerRadius > 0) {
            val radiusPx = (cornerRadius * context.resources.displayMetrics.density).toInt()
            request.transform(RoundedCorners(radiusPx)).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    /**
     * Loads the image at [url] into [imageView] with [requests] (the screen's Glide requests),
     * showing [placeholder] while it loads when given; [listener] hears the outcome.
     */
    @JvmStatic
    fun loadImage(
        requests: RequestManager,
        imageView: ImageView,
        url: String?,
        placeholder: Int?,
        listener: RequestListener<Drawable>?
    ) {
        var request = requests.load(url)
        if (placeholder != null) {
            request = request.placeholder(placeholder)
        }
        request.listener(listener).into(imageView)
    }
}
