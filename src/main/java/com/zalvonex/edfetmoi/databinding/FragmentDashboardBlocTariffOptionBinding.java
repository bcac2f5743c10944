/*
 * Binds fragment_dashboard_bloc_tariff_option, whose root serves as both rootView and root,
 * together with an error text, a title, a TariffOptionView and an included loader wrapped in
 * WaitingViewBlueBinding. The two-argument inflate does all lookups in a fixed order and throws on
 * the first missing view. The one- and three-argument forms delegate to it, and the three-argument
 * form attaches the root afterwards.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.TariffOptionView;

public final class FragmentDashboardBlocTariffOptionBinding implements ViewBinding {
    public final TextView errorMessage;
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TariffOptionView tariffOption;
    public final TextView title;
    public final WaitingViewBlueBinding waitingView;

    /**
     * inflate passes the same root as both ConstraintLayout arguments. The two TextView arguments
     * are positional, so swapping them still compiles.
     */
    public FragmentDashboardBlocTariffOptionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, WaitingViewBlueBinding waitingViewBlueBinding, TariffOptionView tariffOptionView, TextView textView2) {
        this.rootView = constraintLayout;
        this.root = constraintLayout2;
        this.errorMessage = textView;
        this.waitingView = waitingViewBlueBinding;
        this.tariffOption = tariffOptionView;
        this.title = textView2;
    }

    public static FragmentDashboardBlocTariffOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated detached, so viewGroup only supplies layout params and this method never
        // attaches the root.
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard_bloc_tariff_option, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the id being looked up, so the final throw names the first missing
        // top-level view. For example, a missing title leaves i equal to R.id.title.
        int i = R.id.errorMessage;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.loaderView;
            View loaderView = ViewBindings.findChildViewById(inflate, i);
            if (loaderView != null) {
                // The loader is an included layout whose own children are checked first.
                int i2 = R.id.waiting;
                if (((ProgressBar) ViewBindings.findChildViewById(loaderView, i2)) != null) {
                    i2 = R.id.waiting_bottom;
                    if (ViewBindings.findChildViewById(loaderView, i2) != null) {
                        i2 = R.id.waiting_top;
                        if (ViewBindings.findChildViewById(loaderView, i2) != null) {
                            WaitingViewBlueBinding waitingViewBlueBinding = new WaitingViewBlueBinding((ConstraintLayout) loaderView);
                            i = R.id.tariffOption;
                            TariffOptionView tariffOptionView = (TariffOptionView) ViewBindings.findChildViewById(inflate, i);
                            if (tariffOptionView != null) {
                                i = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    return new FragmentDashboardBlocTariffOptionBinding(constraintLayout, constraintLayout, textView, waitingViewBlueBinding, tariffOptionView, textView2);
                                }
                            }
                            // Reached when tariffOption or title is missing, with i naming
                            // whichever lookup failed.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(loaderView.getResources().getResourceName(i2)));
            }
        }
        // Reached when errorMessage or the loader view itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentDashboardBlocTariffOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    FragmentDashboardBlocTariffOptionBinding binding = inflate(inflater, parent);
    // A null parent skips attaching, so attachToParent true with no parent returns a detached
    // binding.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentDashboardBlocTariffOptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null);
  }
}
