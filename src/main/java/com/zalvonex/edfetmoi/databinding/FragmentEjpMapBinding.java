/*
 * Binds a map layout whose FrameLayout root holds four shaped image buttons and four pop-ups. bind
 * checks the buttons first, then the pop-ups, and stops at the first missing view with a
 * NullPointerException naming it. Each pop-up child is wrapped by EjpPopUpBinding.bind, so a
 * pop-up lacking its caption or title also fails, and that message names the inner view. The
 * fields pair each button with a pop-up binding by position: first, second, third and fourth.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.NonRectangularImageButton;

public final class FragmentEjpMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NonRectangularImageButton firstButton;

  @NonNull
  public final EjpPopUpBinding firstPopUp;

  @NonNull
  public final NonRectangularImageButton fourthButton;

  @NonNull
  public final EjpPopUpBinding fourthPopUp;

  @NonNull
  public final NonRectangularImageButton secondButton;

  @NonNull
  public final EjpPopUpBinding secondPopUp;

  @NonNull
  public final NonRectangularImageButton thirdButton;

  @NonNull
  public final EjpPopUpBinding thirdPopUp;

  /**
   * The parameter order differs from the field declaration order: all four buttons come before all
   * four pop-ups, matching the order in which bind passes them.
   */
  public FragmentEjpMapBinding(@NonNull FrameLayout rootView,
      @NonNull NonRectangularImageButton firstButton,
      @NonNull NonRectangularImageButton secondButton,
      @NonNull NonRectangularImageButton thirdButton,
      @NonNull NonRectangularImageButton fourthButton, @NonNull EjpPopUpBinding firstPopUp,
      @NonNull EjpPopUpBinding secondPopUp, @NonNull EjpPopUpBinding thirdPopUp,
      @NonNull EjpPopUpBinding fourthPopUp) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstPopUp = firstPopUp;
    this.secondPopUp = secondPopUp;
    this.thirdPopUp = thirdPopUp;
    this.fourthPopUp = fourthPopUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEjpMapBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a break from any check reports the right resource
    // name. For example, if thirdButton is missing, firstButton and secondButton were found and
    // the message names thirdButton.
    missingId: {
      id = R.id.firstButton;
      NonRectangularImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      NonRectangularImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      NonRectangularImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      NonRectangularImageButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.firstPopUp;
      View firstPopUp = ViewBindings.findChildViewById(rootView, id);
      if (firstPopUp == null) {
        break missingId;
      }
      // Binding each pop-up right after its lookup means a broken first pop-up throws from
      // EjpPopUpBinding before the second pop-up is examined.
      EjpPopUpBinding binding_firstPopUp = EjpPopUpBinding.bind(firstPopUp);

      id = R.id.secondPopUp;
      View secondPopUp = ViewBindings.findChildViewById(rootView, id);
      if (secondPopUp == null) {
        break missingId;
      }
      EjpPopUpBinding binding_secondPopUp = EjpPopUpBinding.bind(secondPopUp);

      id = R.id.thirdPopUp;
      View thirdPopUp = ViewBindings.findChildViewById(rootView, id);
      if (thirdPopUp == null) {
        break missingId;
      }
      EjpPopUpBinding binding_thirdPopUp = EjpPopUpBinding.bind(thirdPopUp);

      id = R.id.fourthPopUp;
      View fourthPopUp = ViewBindings.findChildViewById(rootView, id);
      if (fourthPopUp == null) {
        break missingId;
      }
      EjpPopUpBinding binding_fourthPopUp = EjpPopUpBinding.bind(fourthPopUp);

      // Casting assumes the root is a FrameLayout; any other root type throws a
      // ClassCastException.
      return new FragmentEjpMapBinding((FrameLayout) rootView, firstButton, secondButton,
          thirdButton, fourthButton, binding_firstPopUp, binding_secondPopUp, binding_thirdPopUp,
          binding_fourthPopUp);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
