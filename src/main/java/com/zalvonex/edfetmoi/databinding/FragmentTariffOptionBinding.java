/*
 * Holds typed references to the tariff option screen's LinearLayout root, its SlidingTabLayout and
 * its CustomViewPager. The two-argument inflate inflates the layout without attaching it and looks
 * up both children by id in a fixed order. It builds the binding only if both are present. The
 * other two inflate overloads delegate to it: one adds the root to the parent afterward, and one
 * passes no parent at all.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

import com.zalvonex.edfetmoi.presentation.common.customview.CustomViewPager;
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout;

public final class FragmentTariffOptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SlidingTabLayout tabs;

    @NonNull
    public final CustomViewPager viewPager;

    public FragmentTariffOptionBinding(@NonNull LinearLayout root, @NonNull SlidingTabLayout tabs,
                                       @NonNull CustomViewPager viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTariffOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false keeps the inflater from attaching the root, so parent only supplies layout
        // parameters; attaching is left to the three-argument overload.
        View rootView = inflater.inflate(R.layout.fragment_tariff_option, parent, false);
        // Holds the id currently being looked up, so that after a break it still names the view
        // that was missing.
        int id;
// Any failed lookup breaks out of this labeled block and falls through to the exception below;
// reaching the return means both required children were found.
missingId: {
            id = R.id.tariffOptionTabs;
            SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tariffOptionViewPager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, otherwise it
            // throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            return new FragmentTariffOptionBinding(root, tabs, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name for the message; if the
        // tabs are found but the pager is not, this reports tariffOptionViewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentTariffOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    FragmentTariffOptionBinding binding = inflate(inflater, parent);
    // The null check makes a true attachToParent harmless without a parent: the detached root's
    // binding is simply returned.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentTariffOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null);
  }
}
