/*
 * Inflates the relocation screen layout and holds typed references to the views the screen code
 * works with, under a ScrollView root. The static inflate method is the only factory in this
 * class: it inflates without attaching, looks up each child by id, binds the nested loader layout,
 * and passes fifteen views plus the root to the constructor. Twenty-eight ids are checked before
 * anything is built. Any one of them being absent ends inflate with a NullPointerException naming
 * that resource, so a caller gets either a fully populated binding or none.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.widget.EDFButtonView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView;

/**
 * Every field is final and assigned once. Each is non-null because inflate checks it before the
 * constructor runs.
 */
public final class FragmentRelocationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Holds the binding of the included loader layout rather than the raw include root. It is
   * produced by running FragmentLoaderBinding.bind on the child found under the loaderSlideView
   * id.
   */
  @NonNull
  public final FragmentLoaderBinding loaderSlideView;

  @NonNull
  public final ConstraintLayout relocationContactEdfButtonLayout;

  @NonNull
  public final CardView relocationContactEdfCardView;

  @NonNull
  public final TextView relocationContactEdfInfo;

  @NonNull
  public final TextView relocationContactEdfTitle;

  @NonNull
  public final Button relocationEnergyOffersButton;

  @NonNull
  public final Button relocationGoodPlans;

  @NonNull
  public final ImageView relocationImageCallPhoneContacts;

  @NonNull
  public final CardView relocationInfoListCardView;

  /**
   * A custom view type. findChildViewById is generic, so if the view at this id is of another
   * class, the assignment in inflate throws ClassCastException instead of returning null.
   */
  @NonNull
  public final CarouselView relocationInfoListRvSlides;

  @NonNull
  public final Button relocationOnlineSubscriptionButton;

  @NonNull
  public final EDFButtonView relocationTerminationContractButton;

  @NonNull
  public final TextView relocationTerminationContractDescription;

  @NonNull
  public final TextView relocationTextViewOpenHour;

  @NonNull
  public final TextView relocationTextViewPhone;

  /**
   * Stores the references without any check. A caller using the constructor directly must pass
   * views that really sit under rootView, or the fields and getRoot will describe different trees.
   */
  public FragmentRelocationBinding(@NonNull ScrollView rootView,
      @NonNull FragmentLoaderBinding loaderSlideView,
      @NonNull ConstraintLayout relocationContactEdfButtonLayout,
      @NonNull CardView relocationContactEdfCardView, @NonNull TextView relocationContactEdfInfo,
      @NonNull TextView relocationContactEdfTitle, @NonNull Button relocationEnergyOffersButton,
      @NonNull Button relocationGoodPlans, @NonNull ImageView relocationImageCallPhoneContacts,
      @NonNull CardView relocationInfoListCardView,
      @NonNull CarouselView relocationInfoListRvSlides,
      @NonNull Button relocationOnlineSubscriptionButton,
      @NonNull EDFButtonView relocationTerminationContractButton,
      @NonNull TextView relocationTerminationContractDescription,
      @NonNull TextView relocationTextViewOpenHour, @NonNull TextView relocationTextViewPhone) {
    this.rootView = rootView;
    this.loaderSlideView = loaderSlideView;
    this.relocationContactEdfButtonLayout = relocationContactEdfButtonLayout;
    this.relocationContactEdfCardView = relocationContactEdfCardView;
    this.relocationContactEdfInfo = relocationContactEdfInfo;
    this.relocationContactEdfTitle = relocationContactEdfTitle;
    this.relocationEnergyOffersButton = relocationEnergyOffersButton;
    this.relocationGoodPlans = relocationGoodPlans;
    this.relocationImageCallPhoneContacts = relocationImageCallPhoneContacts;
    this.relocationInfoListCardView = relocationInfoListCardView;
    this.relocationInfoListRvSlides = relocationInfoListRvSlides;
    this.relocationOnlineSubscriptionButton = relocationOnlineSubscriptionButton;
    this.relocationTerminationContractButton = relocationTerminationContractButton;
    this.relocationTerminationContractDescription = relocationTerminationContractDescription;
    this.relocationTextViewOpenHour = relocationTextViewOpenHour;
    this.relocationTextViewPhone = relocationTextViewPhone;
  }

  /**
   * The parent only supplies layout params, because the third argument to LayoutInflater.inflate
   * is false. For example, inflate(inflater, container) returns a root carrying container-derived
   * LayoutParams but no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRelocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_relocation, parent, false);
    // A missing required view breaks out with its id; optional views are looked up unchecked.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it. Only the
    // return at the end of the block skips that code.
    missingId: {
      // id is set before each required lookup, so after a break it still holds the id that was not
      // found. Checks run in this fixed order, so if several views are absent, the first one in
      // this order is reported.
      id = R.id.loaderSlideView;
      View loaderSlideView = ViewBindings.findChildViewById(rootView, id);
      if (loaderSlideView == null) {
        break missingId;
      }
      // The included layout is bound only after its root has been confirmed non-null.
      FragmentLoaderBinding binding_loaderSlideView = FragmentLoaderBinding.bind(loaderSlideView);

      id = R.id.relocationContactEdfButtonLayout;
      ConstraintLayout relocationContactEdfButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (relocationContactEdfButtonLayout == null) {
        break missingId;
      }

      id = R.id.relocationContactEdfCardView;
      CardView relocationContactEdfCardView = ViewBindings.findChildViewById(rootView, id);
      if (relocationContactEdfCardView == null) {
        break missingId;
      }

      id = R.id.relocationContactEdfInfo;
      TextView relocationContactEdfInfo = ViewBindings.findChildViewById(rootView, id);
      if (relocationContactEdfInfo == null) {
        break missingId;
      }

      // Required even though no field keeps it: its absence still aborts inflate, as with the
      // other required views that are not passed to the constructor.
      id = R.id.relocationContactEdfLayout;
      ConstraintLayout relocationContactEdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (relocationContactEdfLayout == null) {
        break missingId;
      }

      id = R.id.relocationContactEdfTitle;
      TextView relocationContactEdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (relocationContactEdfTitle == null) {
        break missingId;
      }

      id = R.id.relocationEnergyOffersButton;
      Button relocationEnergyOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (relocationEnergyOffersButton == null) {
        break missingId;
      }

      id = R.id.relocationEnergyOffersCardView;
      CardView relocationEnergyOffersCardView = ViewBindings.findChildViewById(rootView, id);
      if (relocationEnergyOffersCardView == null) {
        break missingId;
      }

      id = R.id.relocationEnergyOffersDescription;
      TextView relocationEnergyOffersDescription = ViewBindings.findChildViewById(rootView, id);
      if (relocationEnergyOffersDescription == null) {
        break missingId;
      }

      id = R.id.relocationEnergyOffersLayout;
      ConstraintLayout relocationEnergyOffersLayout = ViewBindings.findChildViewById(rootView, id);
      if (relocationEnergyOffersLayout == null) {
        break missingId;
      }

      id = R.id.relocationEnergyOffersTitle;
      TextView relocationEnergyOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (relocationEnergyOffersTitle == null) {
        break missingId;
      }

      // These lookups pass the resource id directly instead of going through id. A miss neither
      // breaks out nor changes the id that an error message would name.
      View relocationFooterView1 = ViewBindings.findChildViewById(rootView, R.id.relocationFooterView1);
      View relocationFooterView2 = ViewBindings.findChildViewById(rootView, R.id.relocationFooterView2);
      id = R.id.relocationGoodPlans;
      Button relocationGoodPlans = ViewBindings.findChildViewById(rootView, id);
      if (relocationGoodPlans == null) {
        break missingId;
      }

      id = R.id.relocationImageCallPhoneContacts;
      ImageView relocationImageCallPhoneContacts = ViewBindings.findChildViewById(rootView, id);
      if (relocationImageCallPhoneContacts == null) {
        break missingId;
      }

      id = R.id.relocationInfoImage;
      ImageView relocationInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (relocationInfoImage == null) {
        break missingId;
      }

      id = R.id.relocationInfoListCardView;
      CardView relocationInfoListCardView = ViewBindings.findChildViewById(rootView, id);
      if (relocationInfoListCardView == null) {
        break missingId;
      }

      // Optional like the footer views: it is looked up with no null check, so its absence does
      // not fail inflate.
      ConstraintLayout relocationInfoListLayout = ViewBindings.findChildViewById(rootView, R.id.relocationInfoListLayout);
      id = R.id.relocationInfoListRvSlides;
      CarouselView relocationInfoListRvSlides = ViewBindings.findChildViewById(rootView, id);
      if (relocationInfoListRvSlides == null) {
        break missingId;
      }

      id = R.id.relocationInfoTitle;
      TextView relocationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (relocationInfoTitle == null) {
        break missingId;
      }

      View relocationMiddle = ViewBindings.findChildViewById(rootView, R.id.relocationMiddle);
      id = R.id.relocationOnlineSubscriptionButton;
      Button relocationOnlineSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (relocationOnlineSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.relocationOnlineSubscriptionCardView;
      CardView relocationOnlineSubscriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (relocationOnlineSubscriptionCardView == null) {
        break missingId;
      }

      id = R.id.relocationOnlineSubscriptionDescription;
      TextView relocationOnlineSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (relocationOnlineSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.relocationOnlineSubscriptionLayout;
      ConstraintLayout relocationOnlineSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (relocationOnlineSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.relocationOnlineSubscriptionTitle;
      TextView relocationOnlineSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (relocationOnlineSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.relocationTerminationContract;
      CardView relocationTerminationContract = ViewBindings.findChildViewById(rootView, id);
      if (relocationTerminationContract == null) {
        break missingId;
      }

      id = R.id.relocationTerminationContractButton;
      EDFButtonView relocationTerminationContractButton = ViewBindings.findChildViewById(rootView, id);
      if (relocationTerminationContractButton == null) {
        break missingId;
      }

      id = R.id.relocationTerminationContractDescription;
      TextView relocationTerminationContractDescription = ViewBindings.findChildViewById(rootView, id);
      if (relocationTerminationContractDescription == null) {
        break missingId;
      }

      id = R.id.relocationTerminationContractTitle;
      TextView relocationTerminationContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (relocationTerminationContractTitle == null) {
        break missingId;
      }

      id = R.id.relocationTextViewOpenHour;
      TextView relocationTextViewOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (relocationTextViewOpenHour == null) {
        break missingId;
      }

      id = R.id.relocationTextViewPhone;
      TextView relocationTextViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (relocationTextViewPhone == null) {
        break missingId;
      }

      // The last two optional lookups run only after every required check has passed; their
      // results are not handed to the constructor.
      ConstraintLayout relocationTopBackground = ViewBindings.findChildViewById(rootView, R.id.relocationTopBackground);
      LinearLayout tabletMainLayout = ViewBindings.findChildViewById(rootView, R.id.tabletMainLayout);

      // The cast requires the layout's root element to be a ScrollView; any other root type throws
      // ClassCastException here. Argument order must follow the constructor's parameter list,
      // since neighbouring parameters share the Button and TextView types and a swap would still
      // compile.
      return new FragmentRelocationBinding((ScrollView) rootView, binding_loaderSlideView,
          relocationContactEdfButtonLayout, relocationContactEdfCardView, relocationContactEdfInfo,
          relocationContactEdfTitle, relocationEnergyOffersButton, relocationGoodPlans,
          relocationImageCallPhoneContacts, relocationInfoListCardView, relocationInfoListRvSlides,
          relocationOnlineSubscriptionButton, relocationTerminationContractButton,
          relocationTerminationContractDescription, relocationTextViewOpenHour,
          relocationTextViewPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView root, typed as View to satisfy ViewBinding.
    return rootView;
  }
}
