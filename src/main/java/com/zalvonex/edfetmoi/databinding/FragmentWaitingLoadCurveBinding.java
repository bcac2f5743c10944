/*
 * Binds the waiting-for-load-curve screen, exposing its ConstraintLayout root and its button. The
 * two-argument inflate inflates the layout unattached and checks four children by id in a fixed
 * order: button, description, image, title. It throws on the first one that is absent. Only the
 * button is kept in the binding; the description, image and title are checked for presence and
 * then dropped. The three-argument overload reuses it and may add the root to the parent, and the
 * one-argument overload passes no parent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;


public final class FragmentWaitingLoadCurveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    public FragmentWaitingLoadCurveBinding(@NonNull ConstraintLayout root, @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWaitingLoadCurveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_waiting_load_curve, parent, false);
        // Tracks the id under test so the message after a break names exactly the first missing
        // view.
        int id;
// A break from any of the four checks skips the return and lands on the throw below.
missingId: {
            id = R.id.waitingLoadCurveButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.waitingLoadCurveDescription;
            // Looked up only to require that the layout contains it; the reference is not stored,
            // so callers cannot reach it through this binding.
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.waitingLoadCurveImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.waitingLoadCurveTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new FragmentWaitingLoadCurveBinding(root, button);
        }
        // If the button exists but the description does not, id still holds
        // waitingLoadCurveDescription here, and that resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentWaitingLoadCurveBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    FragmentWaitingLoadCurveBinding binding = inflate(inflater, parent);
    // Both conditions are needed: a true flag with a null parent just returns the unattached
    // binding.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentWaitingLoadCurveBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null);
  }
}
