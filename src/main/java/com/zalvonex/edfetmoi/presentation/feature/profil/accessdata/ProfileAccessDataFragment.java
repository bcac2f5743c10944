/*
 * Shows the profile access-data screen: the linked email, edit buttons for email and password, a
 * notify-me checkbox, a logout button, a remember-me switch and, for some users, a default home
 * page choice. onCreateView finds the remember-me views and wires the switch to the view model.
 * onViewCreated observes the view model's remember-me state, and onActivityCreated binds the
 * selected trade agreement and the home-page row. bindAgreement, refreshHomePageLabel, onClick and
 * the dialogs all read the activity field set in onActivityCreated, so that step must have run
 * first. renderingRememberMe breaks the loop between the switch and the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfdata.repository.tradeagreement.model.BusinessPartnerEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.thirdparties.ibm.IBMUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.Preferences;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState;
import com.zalvonex.edfetmoi.domain.usecase.common.HasUserOnlyOneTradeAgreementUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.RemoveNewsfeedHomepagePrefUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.SetHomePagePrefToNewsfeedUseCase;
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFAlertDialogBuilder;
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInfoFragment;
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword.ProfilePasswordFragment;

public class ProfileAccessDataFragment extends ProfileAccessDataBaseFragment implements View.OnClickListener {

    /**
     * Host activity, cast in onActivityCreated; it is null until then.
     */
    public EDFFragmentActivityPrivate activity;

    public Group rememberMeGroup;
    public Group alertGroup;
    public ImageView infoIcon;
    public SwitchCompat rememberMeSwitch;
    /**
     * True only while setRememberMeChecked changes the switch, so the switch listener can tell a
     * render from a user tap.
     */
    private boolean renderingRememberMe;
    /**
     * Both home-page views are looked up only when the one-agreement use case returns true.
     * Otherwise they stay null, and refreshHomePageLabel must not be called.
     */
    public LinearLayout homePageLayout;
    public TextView homePageLabel;

    /**
     * Stores both strings in the fragment's arguments under param1 and param2, which Android
     * restores with the fragment after recreation.
     */
    public static ProfileAccessDataFragment newInstance(String param1, String param2) {
        final ProfileAccessDataFragment fragment = new ProfileAccessDataFragment();
        final Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_profil_acces, container, false);
        // This screen's own block, which the layout hides for the access-data tab.
        view.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);

        rememberMeSwitch = view.findViewById(R.id.remember_me_switch);
        rememberMeGroup = view.findViewById(R.id.remember_me_group);

        infoIcon = view.findViewById(R.id.remember_me_info_icon);
        alertGroup = view.findViewById(R.id.alert_group);

        infoIcon.setOnClickListener(v -> showSecurityAlert());
        // setChecked in renderRememberMeState also fires this listener when the value changes;
        // states rendered from the view model are skipped so they do not come back through
        // updateRememberMeState.
        rememberMeSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (renderingRememberMe) {
                return;
            }
            RememberMeViewState state;
            // A user tap maps only to VISIBLE_ON or VISIBLE_OFF, never to HIDDEN or DISABLED.
            state = checked ? RememberMeViewState.VISIBLE_ON : RememberMeViewState.VISIBLE_OFF;
            viewModel.updateRememberMeState(state);
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle so that updates stop when the view is destroyed. Null
        // states are skipped; any other state is drawn and then tracked.
        viewModel.getRememberMeState().observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                renderRememberMeState(state);
                trackRememberMeSwitch(state);
            }
        });
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host is an EDFFragmentActivityPrivate; any other host throws
        // ClassCastException here.
        activity = (EDFFragmentActivityPrivate) getActivity();
        if (activity != null && !activity.isFinishing()) {
            // Tracking
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_Mes_donnees_Acces_TC_PAGE));
            if (activity.isFinishing()) {
                return;
            }
            // - Update title
            activity.setTitle(R.string.menu_profile);
            // activity must already be assigned here, because bindAgreement reads
            // activity.newEmail and gets its preferences through it.
            bindAgreement(activity.getSelectedTradeAgreement());
            preferences = Preferences.getPreferences(activity);
            // On tablet, the activity's leftFragment is placed into this fragment's own
            // leftFragment container through the child fragment manager.
            if (UIHelpers.isTablet()) {
                final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.leftFragment, activity.leftFragment);
                fragmentTransaction.commit();
            }

            final HasUserOnlyOneTradeAgreementUseCase hasUserOnlyOneTradeAgreementUseCase = new HasUserOnlyOneTradeAgreementUseCase();
            // refreshHomePageLabel runs once here for the initial label, and again after each
            // choice in showHomePageDialog.
            if (hasUserOnlyOneTradeAgreementUseCase.execute()) {
                homePageLayout = getView().findViewById(R.id.home_page_layout);
                Button homePageButton = getView().findViewById(R.id.home_page_button);
                homePageLabel = getView().findViewById(R.id.home_page_label);
                refreshHomePageLabel();

                homePageButton.setOnClickListener(view -> {
                    showHomePageDialog();
                    TrackingUtils.getInstance().trackClick(activity.getResources().getStringArray(R.array.Profil_MesDonneesAcces_PageAccueilParDefaut_Modifier_TC_Click));
                });
            }

            activity.profileAccessDataFragment = ProfileAccessDataFragment.this;
        }
    }

    /**
     * Fills the email row and wires the edit, notify-me and logout controls for one trade
     * agreement. Nothing happens while the progress overlay in this view is visible or when the
     * agreement is null, and getView() must be non-null.
     */
    public void bindAgreement(TradeAgreement pTradeAgreement) {
        if (getView().findViewById(R.id.progress_overlay).getVisibility() == View.VISIBLE) {
            return;
        }
        // Trade agreement null
        if (pTradeAgreement == null) {
            return;
        }
        TextView linkedFrField = getView().findViewById(R.id.row3_value);

        BusinessPartnerEntity businessPartner = null;
        if (pTradeAgreement.getTradeAgreementEntity() != null) {
            businessPartner = pTradeAgreement.getTradeAgreementEntity().bp;
        }

        // Business partner found
        String emailtmp;
        // A pending activity.newEmail takes priority over the partner's stored mail. It is shown
        // on every bind and cleared only once the partner's mail equals it. Without a business
        // partner, the field keeps whatever text it had.
        if ((businessPartner != null) && ((emailtmp = activity.newEmail) != null)) {
            linkedFrField.setText(emailtmp);

            if (activity.newEmail.equals(businessPartner.mail)) {
                activity.newEmail = null;
            }
        }
        // Display identifier
        else if (businessPartner != null) {
            linkedFrField.setText(businessPartner.mail);
        }
        Button editEmailButton = getView().findViewById(R.id.row3_edit_button);
        editEmailButton.setOnClickListener(this);

        Button editPasswordButton = getView().findViewById(R.id.row4_edit_button);
        editPasswordButton.setOnClickListener(this);

        preferences = Preferences.getPreferences(activity);

        CheckBox notifyMe = getView().findViewById(R.id.notify_me_checkbox);
        // The checkbox defaults to checked when NOTIFY_ME has never been saved. The value is
        // applied before the listener is attached, so on the first bind loading it neither calls
        // IBMUtils nor rewrites the preference.
        notifyMe.setChecked(preferences.getBoolean("NOTIFY_ME", true));
        notifyMe.setOnCheckedChangeListener((compoundButton, checked) -> {
            IBMUtils.INSTANCE.setNotifyMe(checked);
            // Persisting the flag in SharedPreferences
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("NOTIFY_ME", checked);
            editor.apply();
        });

        // Each edit button is hidden when its remote enabler reports disabled; the button keeps
        // its click listener either way.
        if (!ToothpickUtils.INSTANCE.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsModificationIdentifiantActive()).isEnable()) {
            editEmailButton.setVisibility(View.GONE);
        }

        if (!ToothpickUtils.INSTANCE.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsModificationMdpActive()).isEnable()) {
            editPasswordButton.setVisibility(View.GONE);
        }

        getView().findViewById(R.id.logout_button).setOnClickListener(v -> {
            activity.logout();
            TrackingUtils.getInstance().trackClick(activity.getResources().getStringArray(R.array.Profil_deconnexion_TC_Click));
            // The extra fingerprint-logout tracking is sent only while alertGroup is visible.
            if (alertGroup.getVisibility() == View.VISIBLE) {
                trackFingerprintLogout();
            }
        });
    }

    /**
     * Lets the user pick the default home page. The positive button, labelled dashboard, removes
     * the newsfeed preference for the selected agreement, and the negative button, labelled news
     * feed, stores it. Both then refresh the label so the row shows the choice at once.
     */
    public final void showHomePageDialog(){
        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_Popup_Modifier_Page_Accueil_TC_PAGE));
        EDFAlertDialogBuilder alertDialogBuilder = new EDFAlertDialogBuilder(activity);
        alertDialogBuilder.setDialogType(EDFAlertDialogType.INFO);
        alertDialogBuilder.setTitle(R.string.profile_default_homepage);

        alertDialogBuilder.setPositiveButton(R.string.menu_dashboard, (dialog, whichButton) -> {
            TrackingUtils.getInstance().trackClick(activity.getResources().getStringArray(R.array.Profil_MesDonneesAcces_PageAccueilParDefaut_Modifier_PopUp_TBD_TC_Click));
            RemoveNewsfeedHomepagePrefUseCase useCase = new RemoveNewsfeedHomepagePrefUseCase();
            useCase.execute(activity.getSelectedTradeAgreement());
            refreshHomePageLabel();
        });

        alertDialogBuilder.setNegativeButton(R.string.menu_news_feed, (dialog, whichButton) -> {
            TrackingUtils.getInstance().trackClick(activity.getResources().getStringArray(R.array.Profil_MesDonneesAcces_PageAccueilParDefaut_Modifier_PopUp_Timeline_TC_Click));
            TradeAgreementEntity tradeAgreementEntity = activity.getSelectedTradeAgreement().getTradeAgreementEntity();
            SetHomePagePrefToNewsfeedUseCase usecase = new SetHomePagePrefToNewsfeedUseCase();
            usecase.execute(tradeAgreementEntity);
            refreshHomePageLabel();
        });

        AlertDialogUtils.show(alertDialogBuilder);
    }

    /**
     * Hides the home-page row when there is no selected agreement, no entity, or the view model
     * does not allow the agreement's id. Otherwise it shows news feed for NEWSFEED and dashboard
     * for any other result, null included, and makes the row visible.
     */
    public final void refreshHomePageLabel() {
        final TradeAgreement selectedTradeAgreement = activity.getSelectedTradeAgreement();
        if (selectedTradeAgreement == null || selectedTradeAgreement.getTradeAgreementEntity() == null ||
                !viewModel.isBusinessPartnerAllowed(selectedTradeAgreement.getTradeAgreementEntity().getId())) {
            homePageLayout.setVisibility(View.GONE);
            return;
        }

        // refresh home page label
        final GetCurrentHomePageUseCase.CurrentHomePage currentHomePage = viewModel.getCurrentHomePage(selectedTradeAgreement.getTradeAgreementEntity());
        if (GetCurrentHomePageUseCase.CurrentHomePage.NEWSFEED.equals(currentHomePage)) {
            homePageLabel.setText(R.string.menu_news_feed);
        } else {
            homePageLabel.setText(R.string.menu_dashboard);
        }
        homePageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(final View v) {
        // Edits are ignored while the activity's progress overlay is visible, so a tap during
        // loading does nothing; other views fall through to default.
        switch (v.getId()) {
            // Edit the email address associated with trade agreement
            case R.id.row3_edit_button:
                if (activity.findViewById(R.id.progress_overlay).getVisibility() == View.VISIBLE) break;
                requestAccessToEditEmail();
                break;
            case R.id.row4_edit_button:
                if (activity.findViewById(R.id.progress_overlay).getVisibility() == View.VISIBLE) break;
                // Display the dialog to change the password
                showChangePasswordDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only track the page when the fragment is visible to the user
        if (isVisible() && isVisibleToUser)
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_Mes_donnees_Acces_TC_PAGE));
    }

    public void showSecurityAlert() {
        // Builds an INFO dialog that has only a message. The positive button opens the remember-me
        // information and the negative one just dismisses.
        AlertDialog.Builder alertDialogBuilder = EDFAlertDialogUtils.Companion.createBuilder(activity, EDFAlertDialogType.INFO, null, getSecurityAlertMessage(), null, false);
        alertDialogBuilder.setPositiveButton(R.string.profile_security_alert_title, (dialog, which) -> openRememberMeInfo());
        alertDialogBuilder.setNegativeButton(R.string.common_cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialogUtils.show(alertDialogBuilder);
    }

    public final void showChangePasswordDialog() {
        ProfilePasswordFragment viewReauthenticationFragment = ProfilePasswordFragment.newInstance();
        // Tablets show the password screen as a dialog on the parent fragment manager, while
        // phones hand it to FragmentManagerUtils.showFragment.
        if (UIHelpers.isTablet()) {
            viewReauthenticationFragment.show(getFragmentManager(), viewReauthenticationFragment.getTag());
        } else {
            FragmentManagerUtils.showFragment(activity, viewReauthenticationFragment);
        }
    }

    public final String getSecurityAlertMessage() {
        // The device word for the message's format argument is tablet or phone, depending on
        // UIHelpers.isTablet().
        final String await = UIHelpers.isTablet() ? getString(R.string.common_tablet) : getString(R.string.common_phone);
        return getString(R.string.profile_security_alert_checkbox, await);
    }

    public void setRememberMeChecked(boolean value) {
        // The flag is reset in finally, so an exception from setChecked cannot leave the switch
        // listener muted. The group is then made visible because an earlier HIDDEN state may have
        // hidden it.
        renderingRememberMe = true;
        try {
            rememberMeSwitch.setChecked(value);
        } finally {
            renderingRememberMe = false;
        }
        rememberMeGroup.setVisibility(View.VISIBLE);
    }

    public void renderRememberMeState(RememberMeViewState state) {
        // DISABLED is drawn the same as VISIBLE_OFF, visible and unchecked. HIDDEN hides the whole
        // group, and any other value changes nothing.
        switch (state) {
            case HIDDEN:
                hideRememberMe();
                break;
            case VISIBLE_ON:
                setRememberMeChecked(true);
                break;
            case VISIBLE_OFF:
            case DISABLED:
                setRememberMeChecked(false);
                break;
        }
    }

    public void openRememberMeInfo() {
        // On tablet, the info fragment is added over second_main_content and put on the back stack
        // so that Back removes it. Phones start a separate activity instead.
        if (UIHelpers.isTablet()) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.second_main_content, RememberMeInfoFragment.newInstance(RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME));
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            RememberMeInformationActivity.start(getActivity(), RememberMeInformationActivity.RememberMeInformation.REMEMBER_ME);
        }
    }

    public void hideRememberMe() {
        rememberMeGroup.setVisibility(View.GONE);
    }

}
