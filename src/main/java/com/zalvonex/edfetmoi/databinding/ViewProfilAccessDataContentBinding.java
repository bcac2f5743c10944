/*
 * Holds ready references to the views of the profile's access-data section, so screen code can
 * reach the email, password, remember-me and fingerprint controls and the homepage choice without
 * searching the view tree again. The constructor only stores what it is given, because the lookup
 * is done by whoever builds the holder, and getRoot hands back the ConstraintLayout that contains
 * all of these views.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Views of the access-data content included in fragment_profil_acces (id viewProfilAccessDataContent);
 * FragmentProfilAccesBinding looks them up and builds this holder.
 */
public final class ViewProfilAccessDataContentBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the section's top layout only through getRoot, as the
   * ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView connexionCard;

  @NonNull
  public final MaterialRadioButton dashboardHomepageRadiobutton;

  /**
   * A ComposeView shows nothing until Compose content is set on it; here it is held only as a
   * plain view.
   */
  @NonNull
  public final ComposeView deleteCustomerAreaCard;

  @NonNull
  public final ImageView editEmailButton;

  @NonNull
  public final ImageView editMotDePasseButton;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * fingerprint views it covers are hidden or shown together.
   */
  @NonNull
  public final Group fingerprintGroup;

  @NonNull
  public final ImageView fingerprintInfoPicto;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final CardView homepageChoiceCard;

  @NonNull
  public final TextView passwordValue;

  /**
   * The same kind of Group, so the remember-me views it references can be hidden or shown as one.
   */
  @NonNull
  public final Group rememberMeGroup;

  @NonNull
  public final ImageView rememberMeInfoPicto;

  @NonNull
  public final SwitchCompat rememberMeSwitch;

  @NonNull
  public final TextView textViewAccesEmail;

  @NonNull
  public final MaterialRadioButton timelineHomepageRadiobutton;

  /**
   * Parameters follow the field order. The annotations check nothing at run time, so a null
   * argument is stored as is and fails only when that field is used.
   */
  public ViewProfilAccessDataContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView connexionCard,
      @NonNull MaterialRadioButton dashboardHomepageRadiobutton,
      @NonNull ComposeView deleteCustomerAreaCard,
      @NonNull ImageView editEmailButton,
      @NonNull ImageView editMotDePasseButton,
      @NonNull Group fingerprintGroup,
      @NonNull ImageView fingerprintInfoPicto,
      @NonNull SwitchCompat fingerprintSwitch,
      @NonNull CardView homepageChoiceCard,
      @NonNull TextView passwordValue,
      @NonNull Group rememberMeGroup,
      @NonNull ImageView rememberMeInfoPicto,
      @NonNull SwitchCompat rememberMeSwitch,
      @NonNull TextView textViewAccesEmail,
      @NonNull MaterialRadioButton timelineHomepageRadiobutton) {
    this.rootView = rootView;
    this.connexionCard = connexionCard;
    this.dashboardHomepageRadiobutton = dashboardHomepageRadiobutton;
    this.deleteCustomerAreaCard = deleteCustomerAreaCard;
    this.editEmailButton = editEmailButton;
    this.editMotDePasseButton = editMotDePasseButton;
    this.fingerprintGroup = fingerprintGroup;
    this.fingerprintInfoPicto = fingerprintInfoPicto;
    this.fingerprintSwitch = fingerprintSwitch;
    this.homepageChoiceCard = homepageChoiceCard;
    this.passwordValue = passwordValue;
    this.rememberMeGroup = rememberMeGroup;
    this.rememberMeInfoPicto = rememberMeInfoPicto;
    this.rememberMeSwitch = rememberMeSwitch;
    this.textViewAccesEmail = textViewAccesEmail;
    this.timelineHomepageRadiobutton = timelineHomepageRadiobutton;
  }

  /**
   * Returns the same layout object that was given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
