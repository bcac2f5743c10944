package com.zalvonex.edfetmoi.common.application;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestManager} that creates {@link GlideRequest} builders and keeps
 * its default request options as {@link GlideOptions}.
 */
@SuppressWarnings("unused")
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  protected final void setRequestOptions(@NonNull RequestOptions requestOptions) {
    // Only GlideOptions ever reach super.setRequestOptions. Any other RequestOptions is applied to a fresh
    // GlideOptions first.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }

  @NonNull
  @Override
  public final GlideRequest<GifDrawable> asGif() {
    // Throws ClassCastException if super.asGif() returns a builder that is not a GlideRequest.
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  public final GlideRequest<Drawable> asDrawable() {
    // Builds through as, so the Drawable builder is always a GlideRequest.
    return (GlideRequest<Drawable>) as(Drawable.class);
  }

  @NonNull
  @Override
  public final GlideRequest<Drawable> load(@Nullable Object glideUrl) {
    return (GlideRequest<Drawable>) super.load(glideUrl);
  }

  @NonNull
  @Override
  public final <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceType) {
    // Every builder made by this manager is created here and passes this manager, glide
    // and context along.
    return new GlideRequest<>(glide, this, resourceType, context);
  }
}
