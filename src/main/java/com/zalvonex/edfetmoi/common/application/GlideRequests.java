package com.zalvonex.edfetmoi.common.application;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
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
  public final void q(@NonNull RequestOptions requestOptions) {
    // Only GlideOptions ever reach super.q. Any other RequestOptions goes through x on a fresh
    // GlideOptions first.
    if (requestOptions instanceof GlideOptions) {
      super.q(requestOptions);
    } else {
      super.q(new GlideOptions().x(requestOptions));
    }
  }

  @NonNull
  @Override
  public final RequestBuilder j() {
    // Throws ClassCastException if super.j() returns a builder that is not a GlideRequest.
    return (GlideRequest) super.j();
  }

  @NonNull
  @Override
  public final RequestBuilder k() {
    // Builds through i, so the Drawable builder is always a GlideRequest.
    return (GlideRequest) i(Drawable.class);
  }

  @NonNull
  @Override
  public final RequestBuilder n(@Nullable GlideUrl glideUrl) {
    return (GlideRequest) super.n(glideUrl);
  }

  @NonNull
  @Override
  public final RequestBuilder i(
      @NonNull Class resourceType) {
    // Every builder made by this manager is created here and passes this manager and the fields a
    // and b along.
    return new GlideRequest<>(a, this, resourceType, b);
  }
}
