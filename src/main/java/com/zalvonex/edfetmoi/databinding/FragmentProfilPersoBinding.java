/*
 * Inflates the fragment_profil_perso layout and collects its personal-data views into one holder
 * whose final fields give typed access to them. The main inflate method searches the root's
 * children for each required view in turn, builds a nested ErrorViewBinding and binds the loader
 * layout. It returns a new instance only when every required view was found; otherwise it throws a
 * NullPointerException naming the first one missing. The two other inflate overloads delegate to
 * it, and the three-argument form adds the root to the parent only after all lookups have
 * succeeded.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfileCellBlocView;

public final class FragmentProfilPersoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout blocDonnesPersoLayout;

  @NonNull
  public final Group coHolderGroup;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ImageView editAddressButton;

  @NonNull
  public final ImageView editHolderButton;

  @NonNull
  public final ImageView editPhoneButton;

  /**
   * The only field allowed to be null: it comes from the optional errorViewMessageBlocDonnees
   * lookup, so callers must check it before use.
   */
  @Nullable
  public final TextView errorViewMessage;

  @NonNull
  public final Group mobileGroup;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final Group phonesGroup;

  @NonNull
  public final ProfileCellBlocView profilePersonalDataAboutBloc;

  @NonNull
  public final ProfileCellBlocView profilePersonalDataBusinessConsentBloc;

  @NonNull
  public final ProfileCellBlocView profilePersonalDataConsentBloc;

  @NonNull
  public final CardView profilePersonalInstallationIdBloc;

  @NonNull
  public final TextView profilePersonalInstallationIdLabel;

  @NonNull
  public final TextView textViewClientNumber;

  @NonNull
  public final TextView textViewCoHolder;

  @NonNull
  public final TextView textViewContactAddress;

  @NonNull
  public final TextView textViewMobile;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhone;

  public FragmentProfilPersoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blocDonnesPersoLayout, @NonNull Group coHolderGroup,
      @NonNull ErrorViewBinding errorView, @NonNull ImageView editAddressButton,
      @NonNull ImageView editHolderButton, @NonNull ImageView editPhoneButton,
      @Nullable TextView errorViewMessage, @NonNull Group mobileGroup, @NonNull Group phoneGroup,
      @NonNull Group phonesGroup, @NonNull ProfileCellBlocView profilePersonalDataAboutBloc,
      @NonNull ProfileCellBlocView profilePersonalDataBusinessConsentBloc,
      @NonNull ProfileCellBlocView profilePersonalDataConsentBloc,
      @NonNull CardView profilePersonalInstallationIdBloc,
      @NonNull TextView profilePersonalInstallationIdLabel, @NonNull TextView textViewClientNumber,
      @NonNull TextView textViewCoHolder, @NonNull TextView textViewContactAddress,
      @NonNull TextView textViewMobile, @NonNull TextView textViewName,
      @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.blocDonnesPersoLayout = blocDonnesPersoLayout;
    this.coHolderGroup = coHolderGroup;
    this.errorView = errorView;
    this.editAddressButton = editAddressButton;
    this.editHolderButton = editHolderButton;
    this.editPhoneButton = editPhoneButton;
    this.errorViewMessage = errorViewMessage;
    this.mobileGroup = mobileGroup;
    this.phoneGroup = phoneGroup;
    this.phonesGroup = phonesGroup;
    this.profilePersonalDataAboutBloc = profilePersonalDataAboutBloc;
    this.profilePersonalDataBusinessConsentBloc = profilePersonalDataBusinessConsentBloc;
    this.profilePersonalDataConsentBloc = profilePersonalDataConsentBloc;
    this.profilePersonalInstallationIdBloc = profilePersonalInstallationIdBloc;
    this.profilePersonalInstallationIdLabel = profilePersonalInstallationIdLabel;
    this.textViewClientNumber = textViewClientNumber;
    this.textViewCoHolder = textViewCoHolder;
    this.textViewContactAddress = textViewContactAddress;
    this.textViewMobile = textViewMobile;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored FrameLayout as a plain View, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentProfilPersoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching; parent, when non-null, only supplies layout parameters for the
    // root, and attaching is left to the three-argument overload.
    View rootView = inflater.inflate(R.layout.fragment_profil_perso, parent, false);
    // Holds the id of the lookup in progress so the failure path can name it; each step sets it
    // before searching.
    int id;
    // Labeled block: a failed check breaks out to the exception after it, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // addressSeparator and several other views in this method are required but not stored;
      // removing any of them from the layout still makes inflate throw.
      id = R.id.addressSeparator;
      View addressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addressSeparator == null) {
        break missingId;
      }

      id = R.id.blocDonnesPersoLayout;
      LinearLayout blocDonnesPersoLayout = ViewBindings.findChildViewById(rootView, id);
      if (blocDonnesPersoLayout == null) {
        break missingId;
      }

      id = R.id.clientSeparator;
      View clientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (clientSeparator == null) {
        break missingId;
      }

      id = R.id.coHolderField;
      TextView coHolderField = ViewBindings.findChildViewById(rootView, id);
      if (coHolderField == null) {
        break missingId;
      }

      id = R.id.coHolderGroup;
      Group coHolderGroup = ViewBindings.findChildViewById(rootView, id);
      if (coHolderGroup == null) {
        break missingId;
      }

      id = R.id.consentSeparator;
      View consentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (consentSeparator == null) {
        break missingId;
      }

      id = R.id.dataErrorView;
      View dataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorView == null) {
        break missingId;
      }
      // ClassCastException is raised here if dataErrorView is not a TextView in the layout,
      // because the null check above only proves that it exists.
      TextView dataErrorView1 = (TextView) dataErrorView;
      // The same view is passed as both arguments, so the nested binding's root and its field are
      // one object.
      ErrorViewBinding errorView = new ErrorViewBinding((TextView) dataErrorView, dataErrorView1);

      id = R.id.detailsErrorView;
      TextView detailsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (detailsErrorView == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      ImageView editAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.editHolderButton;
      ImageView editHolderButton = ViewBindings.findChildViewById(rootView, id);
      if (editHolderButton == null) {
        break missingId;
      }

      id = R.id.editPhoneButton;
      ImageView editPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneButton == null) {
        break missingId;
      }

      // Optional views, no presence check
      TextView errorViewMessage = ViewBindings.findChildViewById(rootView,
          R.id.errorViewMessageBlocDonnees);

      // Both optional lookups may return null without stopping construction; only the one by
      // R.id.errorViewMessageBlocDonnees feeds a field, and this result is not kept.
      TextView error_view_message_blocDonnees = ViewBindings.findChildViewById(rootView,
          R.id.error_view_message_bloc_donnees);

      id = R.id.fixPhone;
      TextView fixPhone = ViewBindings.findChildViewById(rootView, id);
      if (fixPhone == null) {
        break missingId;
      }

      id = R.id.holderField;
      TextView holderField = ViewBindings.findChildViewById(rootView, id);
      if (holderField == null) {
        break missingId;
      }

      id = R.id.labelContractContactAddress;
      TextView labelContractContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelContractContactAddress == null) {
        break missingId;
      }

      id = R.id.labelContractContactPhone;
      TextView labelContractContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelContractContactPhone == null) {
        break missingId;
      }

      id = R.id.mobileGroup;
      Group mobileGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileGroup == null) {
        break missingId;
      }

      id = R.id.mobilePhone;
      TextView mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneSeparator;
      View phoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneSeparator == null) {
        break missingId;
      }

      id = R.id.phonesGroup;
      Group phonesGroup = ViewBindings.findChildViewById(rootView, id);
      if (phonesGroup == null) {
        break missingId;
      }

      id = R.id.profilePersoLoaderView;
      View profilePersoLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (profilePersoLoaderView == null) {
        break missingId;
      }
      // Binds the included loader view but keeps no reference to the result;
      // FragmentProfileBinding, by contrast, stores its loader binding as a field.
      FragmentLoaderBinding.bind(profilePersoLoaderView);

      id = R.id.profilePersonalDataAboutBloc;
      // The generic result is assigned to ProfileCellBlocView, so a view of another class under
      // this id fails here with ClassCastException rather than returning null.
      ProfileCellBlocView profilePersonalDataAboutBloc = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataAboutBloc == null) {
        break missingId;
      }

      id = R.id.profilePersonalDataBusinessConsentBloc;
      ProfileCellBlocView profilePersonalDataBusinessConsentBloc = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataBusinessConsentBloc == null) {
        break missingId;
      }

      id = R.id.profilePersonalDataConsentBloc;
      ProfileCellBlocView profilePersonalDataConsentBloc = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataConsentBloc == null) {
        break missingId;
      }

      id = R.id.profilePersonalInstallationIdBloc;
      CardView profilePersonalInstallationIdBloc = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInstallationIdBloc == null) {
        break missingId;
      }

      // profilePersonalInstallationIdButton and profilePersonalInstallationIdTitle are checked but
      // not kept, while the card and the label become fields.
      id = R.id.profilePersonalInstallationIdButton;
      ImageView profilePersonalInstallationIdButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInstallationIdButton == null) {
        break missingId;
      }

      id = R.id.profilePersonalInstallationIdLabel;
      TextView profilePersonalInstallationIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInstallationIdLabel == null) {
        break missingId;
      }

      id = R.id.profilePersonalInstallationIdTitle;
      TextView profilePersonalInstallationIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalInstallationIdTitle == null) {
        break missingId;
      }

      id = R.id.textViewClientNumber;
      TextView textViewClientNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewClientNumber == null) {
        break missingId;
      }

      id = R.id.textViewCoHolder;
      TextView textViewCoHolder = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoHolder == null) {
        break missingId;
      }

      id = R.id.textViewContactAddress;
      TextView textViewContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactAddress == null) {
        break missingId;
      }

      id = R.id.textViewMobile;
      TextView textViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobile == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // textViewPhone is the last required view; after it only titleProfileIdentifier is looked
      // up, and that result is not stored.
      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      // Optional view, no presence check
      TextView titleProfileIdentifier = ViewBindings.findChildViewById(rootView,
          R.id.titleProfileIdentifier);

      // The cast to FrameLayout throws ClassCastException if the layout root is another type, and
      // it runs only after every required lookup has succeeded. Many neighbouring arguments share
      // a type (Group, ImageView, TextView), so a swap would compile and bind the wrong view.
      return new FragmentProfilPersoBinding((FrameLayout) rootView, blocDonnesPersoLayout,
          coHolderGroup, errorView, editAddressButton, editHolderButton, editPhoneButton,
          errorViewMessage, mobileGroup, phoneGroup, phonesGroup, profilePersonalDataAboutBloc,
          profilePersonalDataBusinessConsentBloc, profilePersonalDataConsentBloc,
          profilePersonalInstallationIdBloc, profilePersonalInstallationIdLabel,
          textViewClientNumber, textViewCoHolder, textViewContactAddress, textViewMobile,
          textViewName, textViewPhone);
    }
    // Reached only through a break; id still holds the failed lookup's id, so after a missing
    // fixPhone it equals R.id.fixPhone and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProfilPersoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no parent layout parameters; otherwise the
    // result is the same as the two-argument call.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentProfilPersoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Inflates and validates first, so a missing view throws here before parent is touched.
    FragmentProfilPersoBinding binding = inflate(inflater, parent);
    // Both conditions are needed: attachToRoot set to true with a null parent simply returns the
    // unattached binding instead of failing.
    if (attachToRoot && parent != null) {
      // Adds the root at the end of parent's children, keeping the layout parameters generated
      // from parent during inflation.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
