/*
 * Inflates the fragment_profil_acces layout and wraps it in a holder whose final fields give typed
 * access to a few of its views, so callers need no repeated lookups. The static inflate method is
 * the path that builds a checked instance. It looks up each required view under the root, then
 * each required view inside the viewProfilAccessDataContent subtree, and builds nested
 * ErrorViewBinding and ViewProfilAccessDataContentBinding objects from what it finds. If any
 * required view is missing, construction stops with a NullPointerException naming that view's
 * resource, so an instance returned by inflate holds only non-null references.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentProfilAccesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionDeconnexion;

  @NonNull
  public final ErrorViewBinding errorView;

  /**
   * Nested holder for the included content layout, built from 15 of the 28 views checked inside
   * it.
   */
  @NonNull
  public final ViewProfilAccessDataContentBinding viewProfilAccessDataContent;

  /**
   * Stores the given references as they are, with no null or type checks; only inflate ensures the
   * views exist and come from one inflated tree, so a caller building an instance directly is
   * responsible for both.
   */
  public FragmentProfilAccesBinding(@NonNull View rootView,
      @NonNull TextView actionDeconnexion, @NonNull ErrorViewBinding errorView,
      @NonNull ViewProfilAccessDataContentBinding viewProfilAccessDataContent) {
    this.rootView = rootView;
    this.actionDeconnexion = actionDeconnexion;
    this.errorView = errorView;
    this.viewProfilAccessDataContent = viewProfilAccessDataContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root unchanged, the same object on every call, as the ViewBinding
    // contract expects.
    return rootView;
  }

  @NonNull
  public static FragmentProfilAccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the tree is not added to parent here; parent only supplies layout
    // parameters for the root and may be null, in which case the root gets none from a parent.
    View rootView = inflater.inflate(R.layout.fragment_profil_acces, parent, false);
    // Holds the id of the view being searched; it is set before each lookup so that, after a
    // break, the error below names the view that was actually missing.
    int id;
    // Labeled block used as an early exit: each failed check breaks out to the exception after the
    // block, and the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.actionDeconnexion;
      // findChildViewById searches the children of rootView, so the root itself is never matched
      // by id here.
      TextView actionDeconnexion = ViewBindings.findChildViewById(rootView, id);
      if (actionDeconnexion == null) {
        break missingId;
      }

      // Optional view, no presence check
      FrameLayout containerFragmentDonneesPerso = ViewBindings.findChildViewById(rootView,
          R.id.containerFragmentDonneesPerso);

      id = R.id.dataErrorView;
      View dataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout declares dataErrorView as something other
      // than a TextView; the null check above only proves that the view exists.
      TextView dataErrorView1 = (TextView) dataErrorView;
      // The one TextView fills both constructor arguments, so the nested binding's root and its
      // field refer to the same view object.
      ErrorViewBinding errorView = new ErrorViewBinding((TextView) dataErrorView, dataErrorView1);

      // detailsErrorView and titleProfileIdentifier must exist but are not kept in the binding; a
      // layout change that drops either still makes inflate throw.
      id = R.id.detailsErrorView;
      TextView detailsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (detailsErrorView == null) {
        break missingId;
      }

      id = R.id.loaderView;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The included loader view is bound, but its binding is not kept in this holder, whereas
      // FragmentProfileBinding stores it as loaderView.
      FragmentLoaderBinding.bind(loaderView);

      id = R.id.titleProfileIdentifier;
      TextView titleProfileIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (titleProfileIdentifier == null) {
        break missingId;
      }

      // This view must be found before the inner lookups, since each of them searches only inside
      // it.
      id = R.id.viewProfilAccessDataContent;
      View viewProfilAccessDataContent = ViewBindings.findChildViewById(rootView, id);
      if (viewProfilAccessDataContent == null) {
        break missingId;
      }

      // Views of the included layout are looked up inside it and reported against it
      int id_;
      // A second labeled block with its own id variable, so an inner failure reports id_; the
      // outer id still holds R.id.viewProfilAccessDataContent at that point and would name the
      // wrong view.
      missingInnerId: {
        id_ = R.id.connexionCard;
        CardView connexionCard = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (connexionCard == null) {
          break missingInnerId;
        }

        // Of the 28 views checked in this inner block, 15 are passed to the nested binding; the
        // other 13, such as this label and the separators, must exist but are discarded after the
        // check.
        id_ = R.id.connexionGroupLabel;
        TextView connexionGroupLabel = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (connexionGroupLabel == null) {
          break missingInnerId;
        }

        id_ = R.id.dashboardHomepageLabel;
        TextView dashboardHomepageLabel = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (dashboardHomepageLabel == null) {
          break missingInnerId;
        }

        id_ = R.id.dashboardHomepageRadiobutton;
        MaterialRadioButton dashboardHomepageRadiobutton = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (dashboardHomepageRadiobutton == null) {
          break missingInnerId;
        }

        // The lookup goes by the constant R.id.delete_customer_area_card, not by the local name; a
        // ComposeView is found like any other child view.
        id_ = R.id.delete_customer_area_card;
        ComposeView deleteCustomerAreaCard = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (deleteCustomerAreaCard == null) {
          break missingInnerId;
        }

        id_ = R.id.editEmailButton;
        ImageView editEmailButton = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (editEmailButton == null) {
          break missingInnerId;
        }

        id_ = R.id.editMotDePasseButton;
        ImageView editMotDePasseButton = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (editMotDePasseButton == null) {
          break missingInnerId;
        }

        id_ = R.id.emailSeparator;
        View emailSeparator = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (emailSeparator == null) {
          break missingInnerId;
        }

        id_ = R.id.fingerprintGroup;
        // Group is a ConstraintLayout helper, but it is still a View with an id, so
        // findChildViewById returns it like any other child.
        Group fingerprintGroup = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (fingerprintGroup == null) {
          break missingInnerId;
        }

        id_ = R.id.fingerprintIcon;
        ImageView fingerprintIcon = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (fingerprintIcon == null) {
          break missingInnerId;
        }

        id_ = R.id.fingerprintInfoPicto;
        ImageView fingerprintInfoPicto = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (fingerprintInfoPicto == null) {
          break missingInnerId;
        }

        id_ = R.id.fingerprintSeparator;
        View fingerprintSeparator = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (fingerprintSeparator == null) {
          break missingInnerId;
        }

        id_ = R.id.fingerprintSwitch;
        SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (fingerprintSwitch == null) {
          break missingInnerId;
        }

        id_ = R.id.fingerprintSwitchLabel;
        TextView fingerprintSwitchLabel = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (fingerprintSwitchLabel == null) {
          break missingInnerId;
        }

        id_ = R.id.homepageChoiceCard;
        CardView homepageChoiceCard = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (homepageChoiceCard == null) {
          break missingInnerId;
        }

        id_ = R.id.homepageChoiceGroupTitle;
        TextView homepageChoiceGroupTitle = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (homepageChoiceGroupTitle == null) {
          break missingInnerId;
        }

        id_ = R.id.homepageSeparator;
        View homepageSeparator = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (homepageSeparator == null) {
          break missingInnerId;
        }

        id_ = R.id.labelContractAccesEmail;
        TextView labelContractAccesEmail = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (labelContractAccesEmail == null) {
          break missingInnerId;
        }

        id_ = R.id.passwordValue;
        TextView passwordValue = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (passwordValue == null) {
          break missingInnerId;
        }

        id_ = R.id.rememberMeGroup;
        Group rememberMeGroup = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (rememberMeGroup == null) {
          break missingInnerId;
        }

        id_ = R.id.rememberMeInfoPicto;
        ImageView rememberMeInfoPicto = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (rememberMeInfoPicto == null) {
          break missingInnerId;
        }

        id_ = R.id.rememberMeSeparator;
        View rememberMeSeparator = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (rememberMeSeparator == null) {
          break missingInnerId;
        }

        id_ = R.id.rememberMeSwitch;
        SwitchCompat rememberMeSwitch = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (rememberMeSwitch == null) {
          break missingInnerId;
        }

        id_ = R.id.rememberMeSwitchLabel;
        TextView rememberMeSwitchLabel = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (rememberMeSwitchLabel == null) {
          break missingInnerId;
        }

        id_ = R.id.textViewAccesEmail;
        TextView textViewAccesEmail = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (textViewAccesEmail == null) {
          break missingInnerId;
        }

        // timelineChoiceGroup is checked but, unlike fingerprintGroup and rememberMeGroup, is not
        // passed to the nested binding.
        id_ = R.id.timelineChoiceGroup;
        Group timelineChoiceGroup = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (timelineChoiceGroup == null) {
          break missingInnerId;
        }

        id_ = R.id.timelineHomepageLabel;
        TextView timelineHomepageLabel = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (timelineHomepageLabel == null) {
          break missingInnerId;
        }

        id_ = R.id.timelineHomepageRadiobutton;
        MaterialRadioButton timelineHomepageRadiobutton = ViewBindings.findChildViewById(viewProfilAccessDataContent, id_);
        if (timelineHomepageRadiobutton == null) {
          break missingInnerId;
        }

        // The cast throws ClassCastException if the included layout's root is not a
        // ConstraintLayout; the nested binding takes it as its root.
        ConstraintLayout viewProfilAccessDataContent_ = (ConstraintLayout) viewProfilAccessDataContent;
        // Argument order must match the nested constructor's parameter order; many arguments share
        // a type (ImageView, SwitchCompat, Group), so a swap would compile and bind the wrong
        // view.
        ViewProfilAccessDataContentBinding viewProfilAccessDataContent1 = new ViewProfilAccessDataContentBinding(viewProfilAccessDataContent_, connexionCard,
            dashboardHomepageRadiobutton, deleteCustomerAreaCard, editEmailButton,
            editMotDePasseButton, fingerprintGroup, fingerprintInfoPicto, fingerprintSwitch,
            homepageChoiceCard, passwordValue, rememberMeGroup, rememberMeInfoPicto,
            rememberMeSwitch, textViewAccesEmail, timelineHomepageRadiobutton);
        // Reached only when every required outer and inner view was found, so all fields of the
        // result are non-null.
        return new FragmentProfilAccesBinding(rootView, actionDeconnexion, errorView,
            viewProfilAccessDataContent1);
      }
      // Runs only after a break out of the inner block; id_ holds the id of the first missing
      // inner view, and its name is resolved through the included view's resources.
      String missingInnerId = viewProfilAccessDataContent.getResources().getResourceName(id_);
      // Throwing instead of returning null means no caller ever receives a partly bound instance.
      throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
    }
    // Runs only after a break out of the outer block; for example, if loaderView is absent, id
    // still equals R.id.loaderView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
