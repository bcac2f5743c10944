/*
 * Declares the data-binding base for a selector item: an image view, a label and three bindable
 * values that a generated subclass turns into view state. The setters go through variable ids, so
 * the subclass's setVariable decides how each value marks the binding for a rebind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkWeatherSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mText;

  public NetworkWeatherSelectorItemBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView labelView) {
    // The 0 tells the base class that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.labelView = labelView;
  }

  /** Sets the bindable selected value (variable 3 of the implementation). */
  public void setIsSelected(@androidx.annotation.Nullable Boolean isSelected) {
    setVariable(3, isSelected);
  }

  public abstract void setIcon(@androidx.annotation.Nullable Drawable icon);

  public abstract void setText(@androidx.annotation.Nullable String text);
}
