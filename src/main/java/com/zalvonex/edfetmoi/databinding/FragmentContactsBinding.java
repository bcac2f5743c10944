/*
 * Binds the contacts screen: a ConstraintLayout with a title, one or two list views and a footer
 * layout. Both inflate overloads inflate the layout and delegate to bind. bind requires the title,
 * the first list and the footer, but accepts a missing second list, so layouts without it still
 * bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentContactsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public final ListView firstListView;

  // May be null: this view is optional in the layout
  public final ListView secondListView;

  public final LinearLayout footerLayout;

  public FragmentContactsBinding(ConstraintLayout rootView, TextView titleText,
      ListView firstListView, ListView secondListView,
      LinearLayout footerLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstListView = firstListView;
    this.secondListView = secondListView;
    this.footerLayout = footerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static FragmentContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. If attaching is requested, it happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362468;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363231;
      ListView firstListView = ViewBindings.findChildViewById(rootView, id);
      if (firstListView == null) {
        break missingId;
      }

      // The id is passed straight into the call instead of being stored in id, so a null result
      // can never reach the exception path. The id stored before stays in place until the footer
      // lookup overwrites it.
      ListView secondListView = ViewBindings.findChildViewById(rootView, 2131363232);

      id = 2131364400;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new FragmentContactsBinding((ConstraintLayout) rootView, titleText, firstListView,
          secondListView, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
