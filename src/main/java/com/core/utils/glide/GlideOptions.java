/*
 * Wraps Glide's RequestOptions so that chained setters keep the GlideOptions type, letting calls
 * like placeholder(...).override(...) stay typed as this class. Each override passes its argument
 * straight to the matching RequestOptions method and casts the result. The cast holds because the
 * parent returns either the receiver itself or a clone of it, and cloning keeps the runtime class.
 * No state is added here, so all option storage, locking and auto-clone rules remain those of the
 * parent.
 */
package com.core.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * {@link RequestOptions} subclass whose chaining methods return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions {

  @NonNull
  @Override
  public GlideOptions sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // FloatRange gives only a lint-time check, so a runtime value such as 1.5 still reaches the
    // parent unchanged and is judged there.
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  @Override
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @Override
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @NonNull
  @Override
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @NonNull
  @Override
  public GlideOptions error(@Nullable Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @NonNull
  @Override
  public GlideOptions theme(@NonNull Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @NonNull
  @Override
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @NonNull
  @Override
  public GlideOptions signature(@NonNull Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideOptions clone() {
    // Object-level cloning keeps the runtime class, so the copy really is a GlideOptions and the
    // cast succeeds; later setters on the copy leave this instance as it was.
    return (GlideOptions) super.clone();
  }

  @NonNull
  @Override
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    // The key and value share the type parameter Y, so passing a value of the wrong type for an
    // Option key fails at compile time.
    return (GlideOptions) super.set(option, value);
  }

  @NonNull
  @Override
  public GlideOptions decode(@NonNull Class<?> clazz) {
    return (GlideOptions) super.decode(clazz);
  }

  @NonNull
  @Override
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @NonNull
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @NonNull
  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @NonNull
  @Override
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Accepts any BaseRequestOptions subtype as the source of settings to merge, while the return
    // keeps this instance's narrower type for further chaining.
    return (GlideOptions) super.apply(options);
  }

  @NonNull
  @Override
  public GlideOptions lock() {
    // Once locked, the parent refuses further setters on this object unless auto-clone was
    // enabled, in which case setters act on copies.
    return (GlideOptions) super.lock();
  }

  @NonNull
  @Override
  public GlideOptions autoClone() {
    // With auto-clone on, each later setter returns a modified copy instead of changing this
    // instance, so callers must keep and use the returned value.
    return (GlideOptions) super.autoClone();
  }
}
