/*
 * A Glide RequestBuilder subclass whose overridden chaining methods return GlideRequest instead of
 * the base type, so calls can be chained without casts. Each override calls the matching super
 * method and casts its result. The casts hold because the base methods hand back this builder or a
 * copy of it, and a copy of a GlideRequest stays a GlideRequest. The type parameter fixes the
 * resource the finished request delivers, for example Drawable or GifDrawable.
 */
package com.zalvonex.edfetmoi.common.application;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * A {@link RequestBuilder} whose chained option calls return a {@link GlideRequest}.
 * @param <TranscodeType> The type of resource that will be decoded by the
 *        request.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * The builder is tied to the given Glide instance and request manager, and transcodeClass sets
   * the resource type that the request produces.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @SuppressWarnings("CheckResult")
  @NonNull
  public final GlideRequest<TranscodeType> apply(
      @NonNull BaseRequestOptions<?> requestOptions) {
    // Merges the given options into this builder's options and keeps the GlideRequest type for
    // further chaining.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> load(@Nullable Object model) {
    // A null model is accepted here, and the same builder type is returned so options can still be
    // chained afterwards.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @SuppressWarnings("CheckResult")
  @Override
  @NonNull
  public final GlideRequest<TranscodeType> lock() {
    // Marks the options locked and returns this same instance.
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> clone() {
    // Returns a separate builder, so options changed on the copy leave this builder as it was.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> load(@Nullable Integer resourceId) {
    // Loads from an Android resource id instead of a general model object.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> override(int size) {
    // One size is used for both dimensions, so override(200) asks for a 200 by 200 target.
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> override(int width, int height) {
    // Width and height are given separately, so override(300, 150) asks for a 300 by 150 target.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> decode(@NonNull Class<?> cls) {
    // Sets the class of resource to decode into before transcoding.
    return (GlideRequest<TranscodeType>) super.decode(cls);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
  }

  @Override
  @NonNull
  public final <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    // The option and its value are typed together by Y, so only a value of the option's own type
    // compiles.
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  @NonNull
  public final GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces any listeners already set on this builder with this one.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @CheckResult
  @Override
  @NonNull
  public final GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Adds this listener next to any already set, unlike listener, which replaces them.
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }
}
