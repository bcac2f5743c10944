package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDashboardVoiceAssistantBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    /**
     * The text view comes first and the root second, the reverse of the field order below.
     */
    public FragmentDashboardVoiceAssistantBinding(TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
