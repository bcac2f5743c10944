package com.zalvonex.edfetmoi.common.utils.extension

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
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
}
