/*
 * Binds the fragment_cookies layout: a FrameLayout root that holds one included layout, which is
 * wrapped in its own ViewCookiesBinding. Both inflate overloads inflate the layout detached and
 * pass the root to bind, which finds the included child and builds the pair.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentCookiesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewCookiesBinding viewCookies;

    public FragmentCookiesBinding(FrameLayout frameLayout, ViewCookiesBinding viewCookiesBinding) {
        this.rootView = frameLayout;
        this.viewCookies = viewCookiesBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentCookiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCookiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cookies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCookiesBinding bind(View rootView) {
        View viewCookies = ViewBindings.findChildViewById(rootView, R.id.view_cookies);
        if (viewCookies == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_cookies)));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentCookiesBinding((FrameLayout) rootView, ViewCookiesBinding.bind(viewCookies));
    }
}
