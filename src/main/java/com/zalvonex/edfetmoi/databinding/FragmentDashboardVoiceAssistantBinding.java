/*
 * Binds fragment_dashboard_voice_assistant, a ConstraintLayout root with one required TextView.
 * inflate produces the root detached, optionally adds it to the parent, and passes it to bind,
 * which finds the text view or throws naming its id.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentDashboardVoiceAssistantBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    /**
     * The text view comes first and the root second, the reverse of the field order.
     */
    public FragmentDashboardVoiceAssistantBinding(TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentDashboardVoiceAssistantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardVoiceAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard_voice_assistant, parent, false);
        // parent must be non-null here, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardVoiceAssistantBinding bind(View rootView) {
        int id = R.id.text;
        // The generic lookup infers TextView, so a view of another class under this id throws
        // ClassCastException at this assignment.
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or the cast throws.
        return new FragmentDashboardVoiceAssistantBinding(text, (ConstraintLayout) rootView);
    }
}
