/*
 * Holds references to the views of an offers block under a ConstraintLayout root: a Group, a
 * banner button, title, description and extra-information texts, a picture, a colour bar View and
 * a RecyclerView. It has only a constructor and getRoot, so it performs no lookup of its own and
 * whoever builds it must supply every view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The offers list block included in fragment_energy_offers_list (view_energy_offers_list): the
 * general description header (title, colour bar, picture, description, extra information), the
 * relocation assistant link and the offers. FragmentEnergyOffersListBinding looks the views up
 * and passes them in the constructor's order.
 */
public final class ViewEnergyOffersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group refers to other views by id, so changing its visibility affects all
   * the views it references at once.
   */
  @NonNull
  public final Group generalDescriptionLayout;

  @NonNull
  public final Button relocationAssistantBanner;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerAdditionalInformation;

  @NonNull
  public final ImageView offerPicto;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final TextView offerTitle;

  /**
   * Typed as a plain View, so only View methods such as background or visibility apply without a
   * cast.
   */
  @NonNull
  public final View offerColorBar;

  /**
   * Arguments of the same type, such as the three TextViews, can be passed in the wrong order
   * without a compile error. The order here puts the banner before the description and the title
   * and colour bar last.
   */
  public ViewEnergyOffersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group generalDescriptionLayout, @NonNull Button relocationAssistantBanner,
      @NonNull TextView offerDescription, @NonNull TextView offerAdditionalInformation,
      @NonNull ImageView offerPicto, @NonNull RecyclerView offersRecyclerView,
      @NonNull TextView offerTitle, @NonNull View offerColorBar) {
    this.rootView = rootView;
    this.generalDescriptionLayout = generalDescriptionLayout;
    this.relocationAssistantBanner = relocationAssistantBanner;
    this.offerDescription = offerDescription;
    this.offerAdditionalInformation = offerAdditionalInformation;
    this.offerPicto = offerPicto;
    this.offersRecyclerView = offersRecyclerView;
    this.offerTitle = offerTitle;
    this.offerColorBar = offerColorBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
