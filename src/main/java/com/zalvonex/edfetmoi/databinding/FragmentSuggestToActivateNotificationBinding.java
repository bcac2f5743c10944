/*
 * Inflates a layout that has no data binding variables and exposes six of its views as typed
 * fields. inflate checks each required child by id in a fixed order; on the first one missing, it
 * throws with that id's resource name. The binding is built only when all seven views are found.
 * The root must be a ConstraintLayout, since it is cast to one.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;


public final class FragmentSuggestToActivateNotificationBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView closeButton;

    public final Button firstButton;

    public final Button secondButton;

    public final TextView seeMoreText;

    public final TextView text;

    public final TextView title;

    public FragmentSuggestToActivateNotificationBinding(
        ConstraintLayout rootView,
        ImageView closeButton,
        Button firstButton,
        Button secondButton,
        TextView seeMoreText,
        TextView text,
        TextView title
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.seeMoreText = seeMoreText;
        this.text = text;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        // Returns the inflated root that was passed to the constructor.
        return this.rootView;
    }

    public static FragmentSuggestToActivateNotificationBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent
    ) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and the
        // caller attaches the root itself.
        View rootView = inflater.inflate(R.layout.fragment_suggest_to_activate_notification, parent, false);
        // Holds the id currently being checked, so after a break it names exactly the view that
        // was not found.
        int id;
        // Any break out of this labelled block skips the return and lands on the throw below; for
        // example, if the first button is absent, id still holds
        // suggestToActivateNotificationsFirstButton when the message is built.
        missingId: {
            id = R.id.suggestToActivateNotificationsCloseButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.suggestToActivateNotificationsFirstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            // The image must exist even though the binding keeps no field for it.
            id = R.id.suggestToActivateNotificationsImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.suggestToActivateNotificationsSecondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.suggestToActivateNotificationsSeeMoreText;
            TextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreText == null) {
                break missingId;
            }

            id = R.id.suggestToActivateNotificationsText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.suggestToActivateNotificationsTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentSuggestToActivateNotificationBinding((ConstraintLayout) rootView, closeButton,
                    firstButton, secondButton, seeMoreText, text, title);
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
