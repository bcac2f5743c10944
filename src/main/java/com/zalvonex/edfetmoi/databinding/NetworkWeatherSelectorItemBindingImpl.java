/*
 * Applies three bindable values to a selector item's views: a selected flag, an icon and a label
 * text. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind; executeBindings later takes and clears those bits in one step. It then
 * updates only the views whose bit, or the full-refresh bit 0x8 set by invalidateAll, is present.
 * The selected flag drives three things at once: separator visibility, label colour and image
 * tint.
 */
package com.zalvonex.edfetmoi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvonex.edfetmoi.android.resources.R;

public class NetworkWeatherSelectorItemBindingImpl extends NetworkWeatherSelectorItemBinding {
  /**
   * Bits: 0x1 selected, 0x2 icon, 0x4 text, 0x8 refresh everything; any nonzero value means a bind
   * is pending.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final View separator;

  public NetworkWeatherSelectorItemBindingImpl(@Nullable View root) {
    // mapBindings collects the layout's four tagged views into an array; indices 0 to 3 are
    // unpacked in the constructor below.
    this(root, mapBindings(null, root, 4, null, null));
  }
  private NetworkWeatherSelectorItemBindingImpl(View root, Object[] bindings) {
    super(null, root, (ImageView)bindings[1], (TextView)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.separator = (View)bindings[3];
    this.separator.setTag(null);
    this.imageView.setTag(null);
    this.labelView.setTag(null);
    // Tagging the root with this binding lets the data-binding library find it again from the
    // view; invalidateAll then queues the first full bind.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setter running meanwhile sets fresh
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    Drawable icon = mIcon;
    String text = mText;

    int selectedSeparatorGONEI0 = 0;
    int colorStateListDrawToPorterDuffModeSRCINImageViewAndroidColorScienceBlueColorStateListDrawToPorterDuffModeSRCINImageViewAndroidColorDarkGrey = 0;
    int coloredColorStateListDrawToPorterDuffModeSRCCOLORDWhiteColorStateListDrawToPorterDuffModeSRCCOLORDBlack = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

    // 0x9 matches a selected change or a full refresh; for example, after setText alone the flags
    // are 0x4, so this block and the icon block are skipped and only the text block (mask 0xc)
    // runs.
    if ((dirtyFlags & 0x9L) != 0) {

        // A null selected unboxes to false, giving an invisible separator and a dark_gray label
        // and tint.
        androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x9L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
            dirtyFlags |= 0x2a0L;
        }
        else {
            dirtyFlags |= 0x150L;
        }
      }

        // INVISIBLE rather than GONE keeps the separator's space in the layout when the item is
        // not selected.
        selectedSeparatorGONEI0 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? View.VISIBLE : View.INVISIBLE);
        colorStateListDrawToPorterDuffModeSRCINImageViewAndroidColorScienceBlueColorStateListDrawToPorterDuffModeSRCINImageViewAndroidColorDarkGrey = ViewDataBinding.getColorFromResource(this.imageView, ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? R.color.science_blue : R.color.dark_gray));
        coloredColorStateListDrawToPorterDuffModeSRCCOLORDWhiteColorStateListDrawToPorterDuffModeSRCCOLORDBlack = ViewDataBinding.getColorFromResource(this.labelView, ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? R.color.science_blue : R.color.dark_gray));
    }

      if ((dirtyFlags & 0x9L) != 0) {

          this.separator.setVisibility(selectedSeparatorGONEI0);
          this.labelView.setTextColor(coloredColorStateListDrawToPorterDuffModeSRCCOLORDWhiteColorStateListDrawToPorterDuffModeSRCCOLORDBlack);
          // Image tint lists exist only from API 21, so on older builds the icon keeps its own
          // colours.
          if(ViewDataBinding.getBuildSdkInt() >= 21) {
              this.imageView.setImageTintList(ColorStateList.valueOf(colorStateListDrawToPorterDuffModeSRCINImageViewAndroidColorScienceBlueColorStateListDrawToPorterDuffModeSRCINImageViewAndroidColorDarkGrey));
          }
      }
      if ((dirtyFlags & 0xaL) != 0) {

          this.imageView.setImageDrawable(icon);
      }
      if ((dirtyFlags & 0xcL) != 0) {

          TextViewBindingAdapter.setText(this.labelView, text);
      }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8;
    }
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 3 :
        this.mSelected = (Boolean) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
        return true;
      case 5 :
        setIcon((Drawable) variable);
        return true;
      case 6 :
        setText((String) variable);
        return true;
    }
    // Ids other than 3, 5 and 6 are not handled here and report false.
    return false;
    }

  public final void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public final void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): icon
      flag 2 (0x4L): text
      flag 3 (0x8L): null
    flag mapping end*/
}
