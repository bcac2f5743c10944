/*
 * Wraps a banner view that has no bound children, so the binding carries only its LinearLayout
 * root. inflate creates the view from item_carousel_banner and passes it to bind, which checks it
 * for null and casts it.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvonex.edfetmoi.R;

/**
 * View binding for item_carousel_banner: one banner of the news feed carousel. The root is the
 * banner's item view.
 */
public final class ItemCarouselBannerBinding implements ViewBinding {
    /**
     * This root field is public, so callers may read it directly as well as through getRoot.
     */
    public final LinearLayout rootView;

    private ItemCarouselBannerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCarouselBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCarouselBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_carousel_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCarouselBannerBinding bind(View rootView) {
        // With no child lookups there is no missing-id path; a null root is the only case
        // rejected, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type than LinearLayout fails this cast with ClassCastException.
        return new ItemCarouselBannerBinding((LinearLayout) rootView);
    }
}
