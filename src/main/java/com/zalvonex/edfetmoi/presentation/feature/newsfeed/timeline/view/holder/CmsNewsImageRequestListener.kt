/*
 * Glide request listener for CMS news images that returns false from both callbacks, which leaves
 * Glide to apply its default handling: putting the loaded drawable into the target, or running its
 * normal failure handling.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CmsNewsImageRequestListener(private val imageView: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean =
            false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
            false
}
