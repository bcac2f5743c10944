package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of an included layout, written by hand in the generated form from the outer binding
 * that builds it (FragmentEnergyOffersListBinding.java): its fields and their order are that call's.
 */
public final class ViewEnergyOffersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Button offersListAssistantLink;

  @NonNull
  public final TextView offersListDesc;

  @NonNull
  public final TextView offersListExtraInfo;

  @NonNull
  public final ImageView offersListImage;

  @NonNull
  public final RecyclerView offersListRecyclerView;

  @NonNull
  public final TextView offersListTitle;

  @NonNull
  public final View offersTitleSeparator;

  public ViewEnergyOffersListBinding(@NonNull ConstraintLayout rootView, @NonNull Group headerGroup, @NonNull Button offersListAssistantLink, @NonNull TextView offersListDesc, @NonNull TextView offersListExtraInfo, @NonNull ImageView offersListImage, @NonNull RecyclerView offersListRecyclerView, @NonNull TextView offersListTitle, @NonNull View offersTitleSeparator) {
    this.rootView = rootView;
    this.headerGroup = headerGroup;
    this.offersListAssistantLink = offersListAssistantLink;
    this.offersListDesc = offersListDesc;
    this.offersListExtraInfo = offersListExtraInfo;
    this.offersListImage = offersListImage;
    this.offersListRecyclerView = offersListRecyclerView;
    this.offersListTitle = offersListTitle;
    this.offersTitleSeparator = offersTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyOffersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.offersListAssistantLink;
      Button offersListAssistantLink = ViewBindings.findChildViewById(rootView, id);
      if (offersListAssistantLink == null) {
        break missingId;
      }

      id = R.id.offersListDesc;
      TextView offersListDesc = ViewBindings.findChildViewById(rootView, id);
      if (offersListDesc == null) {
        break missingId;
      }

      id = R.id.offersListExtraInfo;
      TextView offersListExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (offersListExtraInfo == null) {
        break missingId;
      }

      id = R.id.offersListImage;
      ImageView offersListImage = ViewBindings.findChildViewById(rootView, id);
      if (offersListImage == null) {
        break missingId;
      }

      id = R.id.offersListRecyclerView;
      RecyclerView offersListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersListRecyclerView == null) {
        break missingId;
      }

      id = R.id.offersListTitle;
      TextView offersListTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersListTitle == null) {
        break missingId;
      }

      id = R.id.offersTitleSeparator;
      View offersTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (offersTitleSeparator == null) {
        break missingId;
      }

      return new ViewEnergyOffersListBinding((ConstraintLayout) rootView, headerGroup, offersListAssistantLink, offersListDesc, offersListExtraInfo, offersListImage, offersListRecyclerView, offersListTitle, offersTitleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
