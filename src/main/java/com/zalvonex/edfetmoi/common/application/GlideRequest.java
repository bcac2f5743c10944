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

  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @SuppressWarnings("CheckResult")
  @NonNull
  public final RequestBuilder y_3(
      @NonNull BaseRequestOptions requestOptions) {
    // Every override casts the superclass result so chained calls keep the GlideRequest type. A
    // ClassCastException means the superclass returned some other builder class.
    return (GlideRequest<TranscodeType>) super.y_3(requestOptions);
  }

  @Override
  @NonNull
  public final RequestBuilder F(@Nullable Object obj) {
    // Routes through G rather than super.F, so any override of G in this chain applies.
    return (GlideRequest<TranscodeType>) G(obj);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions a(
      @NonNull BaseRequestOptions requestOptions) {
    // Same path as y_3, so both entries apply options identically and return this builder type.
    return (GlideRequest<TranscodeType>) super.y_3(requestOptions);
  }

  @SuppressWarnings("CheckResult")
  @Override
  @NonNull
  public final BaseRequestOptions h() {
    // Sets the field directly and returns this same instance, unlike the other overrides, which
    // return whatever the superclass call gives.
    t = true;
    return this;
  }

  @Override
  @NonNull
  public final Object clone() {
    // Shares A_2 with c_4 and A_2 itself, so all three copy the builder the same way.
    return (GlideRequest<TranscodeType>) super.A_2();
  }

  @Override
  @NonNull
  public final RequestBuilder E(@Nullable Integer num) {
    return (GlideRequest<TranscodeType>) super.E(num);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder A_2() {
    return (GlideRequest<TranscodeType>) super.A_2();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions c_4() {
    return (GlideRequest<TranscodeType>) super.A_2();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions t() {
    return (GlideRequest<TranscodeType>) super.t();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions i() {
    return (GlideRequest<TranscodeType>) super.i();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions l() {
    return (GlideRequest<TranscodeType>) super.l();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions s(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.s(key);
  }

  @Override
  @NonNull
  public final BaseRequestOptions o(int i) {
    return (GlideRequest<TranscodeType>) super.o(i);
  }

  @Override
  @NonNull
  public final BaseRequestOptions n(int i, int i2) {
    return (GlideRequest<TranscodeType>) super.n(i, i2);
  }

  @Override
  @NonNull
  public final BaseRequestOptions d(@NonNull Class cls) {
    return (GlideRequest<TranscodeType>) super.d(cls);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions k() {
    return (GlideRequest<TranscodeType>) super.k();
  }

  @Override
  @NonNull
  public final BaseRequestOptions e(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.e(diskCacheStrategy);
  }

  @Override
  @NonNull
  public final BaseRequestOptions f(@NonNull DownsampleStrategy downsampleStrategy) {
    // Goes through this class's r override with DownsampleStrategy.f as the option, not through
    // super.f.
    return (GlideRequest<TranscodeType>) r(DownsampleStrategy.f, downsampleStrategy);
  }

  @Override
  @NonNull
  public final BaseRequestOptions r(@NonNull Option option, @NonNull Object value) {
    return (GlideRequest<TranscodeType>) super.r(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions w() {
    return (GlideRequest<TranscodeType>) super.w();
  }

  @Override
  @NonNull
  public final BaseRequestOptions p() {
    return (GlideRequest<TranscodeType>) super.p();
  }

  @CheckResult
  @Override
  public final RequestBuilder x(
      @NonNull RequestListener requestListener) {
    return (GlideRequest<TranscodeType>) super.x(requestListener);
  }

  @CheckResult
  @Override
  @NonNull
  public final RequestBuilder D(
      @NonNull RequestListener requestListener) {
    return (GlideRequest<TranscodeType>) super.D(requestListener);
  }
}
