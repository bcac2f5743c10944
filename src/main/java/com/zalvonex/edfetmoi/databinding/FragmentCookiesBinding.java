package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root frame and the included cookies binding. getRoot always returns the frame passed
 * to the constructor.
 */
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
}
