/*
 * Binds fragment_dashboard_loyalty_club, keeping the root as both rootView and contentLayout, plus
 * the illustration image and the subtitle text. The two-argument inflate checks five child ids in
 * order and throws, naming the first one missing. The content container, right arrow and title
 * must exist but are not kept. The other two overloads delegate to it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;


public final class FragmentDashboardLoyaltyClubBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView illustration;
    public final ConstraintLayout rootView;
    public final TextView subtitle;

    /**
     * inflate passes the same root as both ConstraintLayout arguments, so contentLayout and
     * rootView are one object.
     */
    public FragmentDashboardLoyaltyClubBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.illustration = imageView;
        this.contentLayout = constraintLayout2;
        this.subtitle = textView;
    }

    public static FragmentDashboardLoyaltyClubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static FragmentDashboardLoyaltyClubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        FragmentDashboardLoyaltyClubBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            viewGroup.addView(binding.getRoot());
        }
        return binding;
    }

    public static FragmentDashboardLoyaltyClubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_dashboard_loyalty_club, viewGroup, false);
        // i tracks the current id. For example, if the subtitle is absent, i is
        // R.id.dashboardLoyaltyClubSubtitle when the throw below runs.
        int i = R.id.dashboardLoyaltyClubContent;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.dashboardLoyaltyClubIllustration;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                // The root is cast only after the first two lookups succeed, so a root of the
                // wrong type fails with ClassCastException after those checks.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.dashboardLoyaltyClubRightArrow;
                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.dashboardLoyaltyClubSubtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.dashboardLoyaltyClubTitle;
                        // The title id is looked up as an ImageView, not a TextView.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, i)) != null) {
                            return new FragmentDashboardLoyaltyClubBinding(constraintLayout, imageView, constraintLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
