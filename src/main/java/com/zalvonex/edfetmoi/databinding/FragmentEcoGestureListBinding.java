/*
 * Binds fragment_eco_gesture_list, whose only view is a RecyclerView root. inflate creates it
 * detached, optionally attaches it, and bind wraps it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zalvonex.edfetmoi.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentEcoGestureListBinding implements ViewBinding {
    public final RecyclerView list;
    public final RecyclerView rootView;

    /**
     * bind passes the same RecyclerView twice, so list and rootView are one object.
     */
    public FragmentEcoGestureListBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.list = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  public static FragmentEcoGestureListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEcoGestureListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eco_gesture_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout's root is the only view it binds. */
  public static FragmentEcoGestureListBinding bind(View rootView) {
    // A root of any other type makes the cast throw ClassCastException.
    return new FragmentEcoGestureListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
