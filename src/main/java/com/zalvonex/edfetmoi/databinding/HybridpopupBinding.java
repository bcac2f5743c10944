/*
 * Binds the hybrid popup layout, a FrameLayout whose only required child is a WebView. inflate
 * inflates it without attaching it to the parent and looks up the web view by id. It either
 * returns the binding or throws a NullPointerException carrying the missing view's resource name.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;


public final class HybridpopupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final WebView webView;

    public HybridpopupBinding(@NonNull FrameLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static HybridpopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // false leaves attaching to the caller; parent only shapes the root's layout parameters.
        View rootView = inflater.inflate(R.layout.hybridpopup, parent, false);
        int id;
// A missing web view breaks out of this block straight to the throw.
missingId: {
            id = R.id.webViewHybrid;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the popup's root to be a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;

            return new HybridpopupBinding(root, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
