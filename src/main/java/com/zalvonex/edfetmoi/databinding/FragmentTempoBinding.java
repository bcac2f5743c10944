/*
 * Holds direct references to the views of the fragment_tempo layout, with no observable state or
 * rebinding. inflate() inflates the layout, optionally adds it to a parent, and passes the root to
 * bind(). bind() looks up each required child and wraps the days-left, today and tomorrow cells
 * and the loader in their own bindings. It then builds the object, or throws naming the first
 * missing view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentTempoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TempoDaysLeftCellBinding daysLeftCell;

  public final FragmentLoaderBinding loader;

  public final ScrollView scrollView;

  public final TempoDayCellTodayBinding todayCell;

  public final TempoDayCellTomorrowBinding tomorrowCell;

  public final TextView titleText;

  public FragmentTempoBinding(ConstraintLayout rootView,
      TempoDaysLeftCellBinding daysLeftCell, TempoDayCellTodayBinding todayCell,
      TempoDayCellTomorrowBinding tomorrowCell, FragmentLoaderBinding loader,
      ScrollView scrollView, TextView titleText) {
    this.rootView = rootView;
    this.daysLeftCell = daysLeftCell;
    this.todayCell = todayCell;
    this.tomorrowCell = tomorrowCell;
    this.loader = loader;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTempoBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentTempoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the view passed to
    // bind() is the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tempo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTempoBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails and breaks out, id still holds
      // that view's id. For example, if the days-left and today cells are found but the tomorrow
      // cell is not, the message names the tomorrow cell's resource, and the loader, scroll view
      // and title are never looked up.
      id = 2131362224;
      View daysLeftCell = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftCell == null) {
        break missingId;
      }
      // A nested bind() can throw for its own missing children before this method reaches the next
      // lookup.
      TempoDaysLeftCellBinding binding_daysLeftCell = TempoDaysLeftCellBinding.bind(daysLeftCell);

      id = 2131362225;
      View todayCell = ViewBindings.findChildViewById(rootView, id);
      if (todayCell == null) {
        break missingId;
      }
      TempoDayCellTodayBinding binding_todayCell = TempoDayCellTodayBinding.bind(todayCell);

      id = 2131362226;
      View tomorrowCell = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowCell == null) {
        break missingId;
      }
      TempoDayCellTomorrowBinding binding_tomorrowCell = TempoDayCellTomorrowBinding.bind(tomorrowCell);

      id = 2131363244;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      FragmentLoaderBinding binding_loader = FragmentLoaderBinding.bind(loader);

      id = 2131363774;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364309;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts rootView, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentTempoBinding((ConstraintLayout) rootView, binding_daysLeftCell,
          binding_todayCell, binding_tomorrowCell, binding_loader, scrollView, titleText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
