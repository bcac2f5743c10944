/*
 * Binds the releve_tuto layout, whose root is a ScrollView holding an included meter-tutorial
 * layout plus an image and a title. inflate first resolves the included layout, checks its
 * required children and wraps two of them in a MyMeterTutoLayoutBinding. It then requires the
 * outer image and title. Two nested labeled blocks carry the errors: a child missing inside the
 * included layout is reported through innerId, one missing in the outer tree through id. The two
 * extra inflate overloads delegate to the two-argument one.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.linky.LinkyCustomLayout;

public final class ReleveTutoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MyMeterTutoLayoutBinding meterTutoLayout;

  /**
   * The only nullable field: the group is optional, and its lookup result is never checked.
   */
  @Nullable
  public final Group releve_tuto_group_layout;

  @NonNull
  public final ImageView releveTutoMeterImg;

  @NonNull
  public final TextView releveTutoTitle;

  /**
   * Parameter names differ from the fields: myMeterTutoLayout goes to meterTutoLayout, and
   * releveTutoImg goes to releveTutoMeterImg.
   */
  public ReleveTutoBinding(@NonNull ScrollView rootView,
      @NonNull MyMeterTutoLayoutBinding myMeterTutoLayout,
      @Nullable Group releveTutoGroupLayout, @NonNull ImageView releveTutoImg,
      @NonNull TextView releveTutoTitle) {
    this.rootView = rootView;
    this.meterTutoLayout = myMeterTutoLayout;
    this.releve_tuto_group_layout = releveTutoGroupLayout;
    this.releveTutoMeterImg = releveTutoImg;
    this.releveTutoTitle = releveTutoTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleveTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.releve_tuto, parent, false);
    int id;
    missingId: {
      id = R.id.meterTutoLayout;
      // The included layout is required, because its children are searched only beneath it.
      View meterTutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterTutoLayout == null) {
        break missingId;
      }

      // Views of the included meter tutorial layout
      int innerId;
      // Every lookup in this inner block searches only within meterTutoLayout. A break leaves with
      // innerId naming the absent child.
      missingInnerId: {
        innerId = R.id.releveTutoBluePicto;
        TextView releveTutoBluePicto = ViewBindings.findChildViewById(meterTutoLayout, innerId);
        if (releveTutoBluePicto == null) {
          break missingInnerId;
        }

        innerId = R.id.releveTutoDescription;
        TextView releveTutoDescription = ViewBindings.findChildViewById(meterTutoLayout, innerId);
        if (releveTutoDescription == null) {
          break missingInnerId;
        }

        innerId = R.id.releveTutoHowView;
        LinkyCustomLayout releveTutoHowView = ViewBindings.findChildViewById(meterTutoLayout, innerId);
        if (releveTutoHowView == null) {
          break missingInnerId;
        }

        innerId = R.id.releveTutoMeterType;
        TextView releveTutoMeterType = ViewBindings.findChildViewById(meterTutoLayout, innerId);
        if (releveTutoMeterType == null) {
          break missingInnerId;
        }

        innerId = R.id.releveTutoPictoLightning;
        ImageView releveTutoPictoLightning = ViewBindings.findChildViewById(meterTutoLayout, innerId);
        if (releveTutoPictoLightning == null) {
          break missingInnerId;
        }

        // Only the description and meter-type views go into the inner binding, and the included
        // root is cast to ConstraintLayout, so that layout must have a ConstraintLayout at its
        // top.
        MyMeterTutoLayoutBinding binding_meterTutoLayout = new MyMeterTutoLayoutBinding(
            (ConstraintLayout) meterTutoLayout, releveTutoDescription, releveTutoMeterType);

        Group releve_tuto_group_layout = ViewBindings.findChildViewById(rootView, R.id.releve_tuto_group_layout);
        Group releveTutoGroupLayout = ViewBindings.findChildViewById(rootView, R.id.releveTutoGroupLayout);

        id = R.id.releveTutoMeterImg;
        ImageView releveTutoImg = ViewBindings.findChildViewById(rootView, id);
        if (releveTutoImg == null) {
          // Breaking the outer label from inside the inner block skips the inner throw and lands
          // at the outer one. At that point id is the image ID, no longer meterTutoLayout.
          break missingId;
        }

        id = R.id.releveTutoTitle;
        TextView releveTutoTitle = ViewBindings.findChildViewById(rootView, id);
        if (releveTutoTitle == null) {
          break missingId;
        }

        return new ReleveTutoBinding((ScrollView) rootView, binding_meterTutoLayout,
            releve_tuto_group_layout, releveTutoImg, releveTutoTitle);
      }
      // The name is resolved through the included view's resources and identifies a child of the
      // included layout.
      String missingInnerId = meterTutoLayout.getResources().getResourceName(innerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static ReleveTutoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    ReleveTutoBinding binding = inflate(inflater, parent);
    // Both conditions are needed: with a null parent there is nothing to add to, so the root is
    // returned unattached.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static ReleveTutoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root.
    return inflate(inflater, null);
  }
}
