/*
 * Abstract login screen fragment that acts as the click listener for five views: about, log-in,
 * offers, tempo and contact. onViewCreated looks the views up and attaches the listeners, and
 * onDestroyView clears them, dropping each view's reference back to the fragment. A tap either
 * starts login through the presenter or switches the activity's bottom menu.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.old;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase;
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem;

@SuppressLint("UnknownNullness")
public abstract class LoginFragment extends AuthenticationFragment implements View.OnClickListener {

    /**
     * Null until onViewCreated assigns them, which is why onDestroyView checks each one.
     */
    public View aboutView;
    public View loginButton;
    public View offersView;
    public View tempoView;
    public View contactView;

    @Override
    public void onDestroyView() {
        // The null checks cover teardown when onViewCreated did not run or stopped partway.
        if (aboutView != null) {
            aboutView.setOnClickListener(null);
        }
        if(loginButton != null) {
            loginButton.setOnClickListener(null);
        }
        if (offersView != null) {
            offersView.setOnClickListener(null);
        }
        if (tempoView != null) {
            tempoView.setOnClickListener(null);
        }
        if (contactView != null) {
            contactView.setOnClickListener(null);
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are used without null checks, so the layout must contain all five ids or a
        // NullPointerException is thrown.
        aboutView = view.findViewById(R.id.about);
        // A new use case supplies a string resource id that getString resolves into the
        // accessibility description.
        aboutView.setContentDescription(getString(new GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase().execute()));
        aboutView.setOnClickListener(this);

        loginButton = view.findViewById(R.id.log_in);
        loginButton.setOnClickListener(this);

        offersView = view.findViewById(R.id.offers);
        offersView.setOnClickListener(this);

        tempoView = view.findViewById(R.id.tempo);
        tempoView.setOnClickListener(this);

        contactView = view.findViewById(R.id.contact);
        contactView.setOnClickListener(this);

    }

    @Override
    public void onStart() {
        getPublicActivity().onChildFragmentStarted();

        super.onStart();
    }

    @Override
    public void onClick(final View view) {
        // The finally block makes the exit hook run even after the early return or an exception.
        Callback.onClick_ENTER(view);
        try {
            // Taps are ignored when the fragment has no activity or the activity is finishing.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // For example, a tap on R.id.offers selects BottomMenuItem.OFFERS, and an id not
            // listed here does nothing.
            if (view.getId() == R.id.log_in) {
                // The loading state is set before the presenter is told, so it is on when the
                // login action starts.
                setLoading(true);
                getPresenter().onLoginClicked();
            } else if (view.getId() == R.id.offers) {
                getPublicActivity().selectBottomMenuItem(BottomMenuItem.OFFERS);
            } else if (view.getId() == R.id.tempo) {
                getPublicActivity().selectBottomMenuItem(BottomMenuItem.TEMPO);
            } else if (view.getId() == R.id.contact) {
                getPublicActivity().selectBottomMenuItem(BottomMenuItem.CONTACT);
            } else if (view.getId() == R.id.about) {
                getPublicActivity().selectBottomMenuItem(BottomMenuItem.ABOUT);
            }
        } finally {
            Callback.onClick_EXIT();
        }
    }
}
