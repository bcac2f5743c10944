/*
 * View binding for the fragment_iot layout: a ConstraintLayout root holding a WebView and an
 * included loader layout. inflate inflates the layout without attaching it, finds each required
 * child by ID and wraps the loader in its own ViewLoaderWithTextBinding. A missing child stops the
 * process with a NullPointerException that names the ID.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;

public final class FragmentIotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewLoaderWithTextBinding loader;

  @NonNull
  public final WebView iotWebview;

  public FragmentIotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoaderWithTextBinding loader, @NonNull WebView iotWebview) {
    this.rootView = rootView;
    this.loader = loader;
    this.iotWebview = iotWebview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent, which may be null, only supplies layout parameters, and
    // the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.fragment_iot, parent, false);

    int id;
    missingId: {
      id = R.id.iotLoader;
      View loader = ViewBindings.findChildViewById(root, id);
      if (loader == null) {
        break missingId;
      }
      // The included loader gets its own binding, so its children are reached through the loader
      // field rather than through this class.
      ViewLoaderWithTextBinding binding_loader = ViewLoaderWithTextBinding.bind(loader);

      id = R.id.iotWebview;
      WebView iotWebview = ViewBindings.findChildViewById(root, id);
      if (iotWebview == null) {
        break missingId;
      }

      return new FragmentIotBinding((ConstraintLayout) root, binding_loader, iotWebview);
    }
    // This is reached only through a break, with id holding the ID whose lookup returned null; for
    // example, it holds R.id.iotWebview when the WebView is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
