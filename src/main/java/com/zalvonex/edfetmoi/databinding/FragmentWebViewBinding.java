/*
 * Binds the screen that hosts a GenericWebView together with an error TextView and an included
 * loader layout. inflate inflates the layout without attaching it and finds the web view, error
 * view and loader container in that order. It wraps the loader container in its own
 * ViewLoaderWithTextBinding and passes everything to the constructor. The first missing child
 * stops the lookup and triggers a NullPointerException naming its resource. Only the two-argument
 * inflate exists here, so attaching the root to a parent is up to the caller.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated.GenericWebView;

public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final ViewLoaderWithTextBinding loaderView;

    @NonNull
    public final GenericWebView webView;

    /**
     * Parameter order differs from field order: the web view comes second, so callers must pass it
     * before the error view.
     */
    public FragmentWebViewBinding(@NonNull ConstraintLayout root, @NonNull GenericWebView webView,
                                  @NonNull TextView errorView, @NonNull ViewLoaderWithTextBinding loaderView) {
        this.root = root;
        this.errorView = errorView;
        this.loaderView = loaderView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_web_view, parent, false);
        int id;
missingId: {
            id = R.id.genericWebView;
            GenericWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.genericWebViewErrorView;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.genericWebViewLoaderView;
            // Found as a plain View because it is the root of an included layout; the bind call
            // below turns it into that layout's own binding.
            View loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }
            ViewLoaderWithTextBinding binding_loaderView = ViewLoaderWithTextBinding.bind(loaderView);

            // The cast requires the layout's root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new FragmentWebViewBinding(root, webView, errorView, binding_loaderView);
        }
        // id still holds whichever of the three lookups failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
