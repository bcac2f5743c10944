/*
 * Abstract data-binding base for an outlined alert-message layout. It holds the title, message,
 * padding and see-error views plus two background drawables, and its subclass applies those
 * drawables in its binding pass through the two setters.
 */
package com.zalvonex.edfetmoi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAlertMessageOutlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertMessageTitle;

  @NonNull
  public final View padding;

  @NonNull
  public final TextView seeError;

  /**
   * Written by the subclass setters and read in its executeBindings. A null value clears that
   * background.
   */
  public Drawable mPaddingBackground;

  public Drawable mLayoutBackground;

  public LayoutAlertMessageOutlineBinding(Object _bindingComponent, View _root,
      TextView alertMessage, TextView alertMessageTitle, View padding, TextView seeError) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.alertMessage = alertMessage;
    this.alertMessageTitle = alertMessageTitle;
    this.padding = padding;
    this.seeError = seeError;
  }

  public abstract void setPaddingBackground(@Nullable Drawable paddingBackground);

  public abstract void setLayoutBackground(@Nullable Drawable layoutBackground);
}
