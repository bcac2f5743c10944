/*
 * Declares the data binding for the helpful-challenges layout, which exposes a single ComposeView.
 * The inflate overloads route through ViewDataBinding.inflateInternal, so the concrete subclass
 * instance comes from the library's binder mapper.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvonex.edfetmoi.R;

public abstract class FragmentHelpfulChallengesLifeBinding extends ViewDataBinding {

    public FragmentHelpfulChallengesLifeBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        // Zero is the number of observable fields, so this binding registers no field listeners.
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }

    public final ComposeView composeView;

    public static final int NO_ID = 0;

    public static FragmentHelpfulChallengesLifeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // When no component is given, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflated through the app's DataBinderMapperImpl (phone or sw600dp implementation). */
    public static FragmentHelpfulChallengesLifeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal returns null when the library's binder mapper has no binding for this
        // layout.
        return ViewDataBinding.<FragmentHelpfulChallengesLifeBinding>inflateInternal(inflater,
                R.layout.fragment_helpful_challenges_life, root, attachToRoot, component);
    }
}
