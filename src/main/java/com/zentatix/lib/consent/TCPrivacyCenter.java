package com.zentatix.lib.consent;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;
import com.zentatix.lib.consent.models.ui.TCConsentElement;
import com.zentatix.lib.core.TCLogger;

/**
 * TCPrivacyCenter main activity of the consent library.
 * Here is the stack manager of Fragment used to display the different screens of the privacy center.
 * It also contains useful method used in both informed consent mode and informed consent and transparency and
 * control mode.
 */

public class TCPrivacyCenter extends AppCompatActivity {

    /**
     * Reference to the TCPrivacyUIManager instance
     */
    private TCPrivacyUIManager uiManager;
    /**
     * Taken from the TCConsent singleton in onCreate. Every method below relies on it being set,
     * so none of them may run before onCreate.
     */
    private TCConsent mTCConsent;
    static final int kTCSAVE_BUTTON_ID = 1918237421;

    /**
     * Null until getSaveAndJSONs runs. A null value stops the informed consent mode from showing
     * any screen.
     */
    PrivacyJson privacyJSON;
    Context appContext;

    /**
     * Comes back to the home fragment
     * @param backAnimation  if true backward animation
     */
    private void popHomeFragment(boolean backAnimation){
        // Both branches put the home fragment into the same container. Only the backward branch
        // sets animations.
        FragmentTransaction transaction;
        if(backAnimation){
            transaction = getSupportFragmentManager().beginTransaction();
            // enter, exit, pop enter and pop exit animations
            transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.replace(R.id.fragment_container, uiManager.mHomeFragment, null);
        } else {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, uiManager.mHomeFragment, null);
        }
        transaction.commit();
    }
    /**
     * Builds a fragment for the consent item and adds it to the fragment stack
     */
    public void popPurposeDetailsFragment(TCConsentElement consentItem) {
        // A new details fragment is built on every call, so each purpose gets its own instance.
        // Unlike the other screens, this transaction also calls d(null).
        Fragment fragment = generatePurposeDetailsFragment(consentItem);
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.fragment_container, fragment,null);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Pop the Purposes fragment
     */

    public void popPurposesFragment(){
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = getManagePurposesFragment();
        // The purposes fragment is cached on uiManager and reused. If it is already added, the
        // call does nothing.
        if (fragment.isAdded()) {
            return;
        }
        // Animations are set only when moving away from a visible home fragment. A screen shown at
        // start, or with no home fragment, appears without animation.
        if(uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()){
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.commit();
        }else{
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.commit();
        }
    }
    /**
     * Shows the vendors fragment
     * @param filterCategory filter the category displayed
     */
    public void popRelatedVendorFragmentTo(TCCategory filterCategory) {
        FragmentManager fm = getSupportFragmentManager();
        TCVendorsFragment fragment = getManageVendorsFragment();
        // The filter is set before the isAdded check, so it is stored even when the method returns
        // early.
        fragment.setFilterCategory(filterCategory);
        if (fragment.isAdded()) {
            return;
        }
        // The vendor screen stat is recorded only when the fragment is actually placed, not when
        // it is already added.
        mTCConsent.statShowVendorScreen();
        if(uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()){
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.commit();
        }else {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.commit();
        }
    }

    /**
     * Pop the Vendors fragment
     */

    public void popVendorsFragment(){
        FragmentManager fm = getSupportFragmentManager();
        TCVendorsFragment fragment = getManageVendorsFragment();
        // A null filter shows vendors from all categories. This clears any filter left by
        // popRelatedVendorFragmentTo, because both share the cached instance.
        fragment.setFilterCategory(null);
        if (fragment.isAdded()) {
            return;
        }
        mTCConsent.statShowVendorScreen();
        if(uiManager.mHomeFragment != null && uiManager.mHomeFragment.isVisible()){
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.commit();
        }else {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, null);
            transaction.commit();
        }

    }

    /**
     * Builds the purpose details fragment
     * @param consentItem purpose involved in this purpose detail fragment
     * @return the built detailed purpose fragment
     */

    private TCPurposesDetailsFragment generatePurposeDetailsFragment(TCConsentElement consentItem) {
        TCPurposesDetailsFragment fragment = new TCPurposesDetailsFragment();
        fragment.setConsentItem(consentItem);

        return fragment;
    }

    /**
     * Builds the Purpose fragment
     * @return the built purposes fragment
     */
    private TCPurposesFragment getManagePurposesFragment(){
        // The fragment is created lazily and then reused. uiManager is rebuilt in every onCreate,
        // so the cache lasts only as long as one activity instance.
        if (uiManager.mManagePurposesFragment == null) {
            uiManager.mManagePurposesFragment = new TCPurposesFragment();
        }
        return uiManager.mManagePurposesFragment;
    }

    /**
     * Initialize the informed consent mode activity
     */
    private void initAndPopNonIabPrivacyFragment(){
        appContext = getApplicationContext();
        getSaveAndJSONs();

        // On a missing configuration the container stays empty. The error is logged and the view
        // stat is not recorded.
        if (privacyJSON == null) {
            TCLogger.getInstance().logMessage("Error loading PCM configuration", 6);
            return;
        }
        BaseBundle args = getIntent().getExtras();
        mTCConsent.statViewPrivacyCenter();

        // The vendor screen is shown only when the extra is exactly "startWithVendorScreen" and
        // custom vendors exist. Missing extras, any other value, or null vendors all fall back to
        // purposes.
        if (args == null || args.getString("kTCPC_START_SCREEN") == null || !args.getString("kTCPC_START_SCREEN").equals("startWithVendorScreen") || privacyJSON.getCustomVendors() == null) {
            popPurposesFragment();
        } else {
            popVendorsFragment();
        }
    }

    /**
     *  If in informed consent and transparency and
     *  control mode, show the home screen of the privacy center else normal back behaviour
     */

    private void onIabBackPressed() {
        // The home fragment exists only when the activity started without a start screen extra.
        // When started directly on a screen, back leaves as usual.
        if (getManagePurposesFragment().isVisible() || getManageVendorsFragment().isVisible()) {
            if (uiManager.mHomeFragment != null) {
                popHomeFragment(true);
                return;
            }
        }
        super.onBackPressed();
    }
    /**
     * Starts immediately with the chosen fragment
     */

    private void popChosenPrivacyFragment() {
        BaseBundle args = getIntent().getExtras();
        if (args != null && args.getString("kTCPC_START_SCREEN") != null ) {
            String startScreen = args.getString("kTCPC_START_SCREEN");
            mTCConsent.statViewPrivacyCenter();
            // Any other value records the view stat but shows nothing, and no home fragment is
            // created.
            switch (startScreen) {
                case "startWithPurposeScreen":
                    popPurposesFragment();
                    break;
                case "startWithVendorScreen":
                    popVendorsFragment();
                    break;
            }
            return;
        }
        // The home screen is used only when no start screen was requested.
        uiManager.mHomeFragment = new TCPopUpFragment();
        popHomeFragment(false);
    }

    /**
     * Builds the Vendors fragment
     * @return the built vendors fragment
     */
    public TCVendorsFragment getManageVendorsFragment(){
        if(uiManager.mManageVendorsFragment == null){
            uiManager.mManageVendorsFragment = new TCVendorsFragment();
        }
        return uiManager.mManageVendorsFragment;
    }
    /**
     * Get the privacy json from the UI manager
     */

    public void getSaveAndJSONs(){
        privacyJSON = uiManager.getPrivacyJson();
    }

    public TCPrivacyUIManager getUiManager() {
        return uiManager;
    }

    // Android methods  : onBackPressed, onCreate and onDestroy
    @Override
    public void onBackPressed() {
        // When set, back is ignored entirely, so the activity cannot be left with the back button.
        if (TCConsent.getInstance().deactivateBackButton) {
            return;
        } else if (mTCConsent.enableIAB) {
            onIabBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTCConsent = TCConsent.getInstance();
        // A new manager per onCreate, so cached fragments are never shared between activity
        // instances.
        uiManager = new TCPrivacyUIManager(getApplicationContext());

        //Fetch optional custom title for privacy center
        String customTitle = getIntent().getStringExtra("TC_Custom_Title");
        if(customTitle != null){
            getSupportActionBar().setTitle(customTitle);
        }

        setContentView(R.layout.tc_pc_privacy_center_layout);
        // The banner stat is recorded even when the privacy json then fails to load.
        mTCConsent.statViewBanner();
        if(uiManager.getPrivacyJson() != null){
            if(mTCConsent.enableIAB){
                popChosenPrivacyFragment();
            }else{
                initAndPopNonIabPrivacyFragment();
            }
        }else{
            TCLogger.getInstance().logMessage("Error : Please make sure you correctly initialized the TCConsent module with a valid privacy.json file", 6);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
