/*
 * Builds and swaps the first-level screens of the logged-in area inside the host activity's shared
 * layout. switchViews takes a menu id and first removes leftover full-page fragments and resets
 * scrolling and the soft-input mode. It then either places a child fragment in the content frame
 * or hands the fragments list to the activity's tab setup, and sets which of five containers are
 * visible. onCreateView raises the static pendingRedirection flag, and onActivityCreated binds the
 * activity's containers, gets the view model and opens the screen named by the launch intent at
 * most once. The consumption, profile and news-feed screens wait for asynchronous view-model
 * callbacks before choosing between real content, an encouragement screen or an error view.
 */
package com.zalvonex.edfetmoi.presentation.common;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfdata.repository.linky.model.LinkyEntity;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.AppsFlyerLibEvent;
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.Preferences;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFMenuItem;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback;
import com.zalvonex.edfetmoi.data.network.edelia.utils.DateTimeline;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.GetDeploiementLinkyCallback;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.VisualiserConsentementCallback;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.GetTradeAgreementOfferNameUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.HasUserOnlyOneTradeAgreementUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase;
import com.zalvonex.edfetmoi.domain.usecase.profil.IsNewProfileUseCase;
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.FragmentBasique;
import com.zalvonex.edfetmoi.presentation.common.customview.ScrollViewExt;
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment;
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MesFactureFragment;
import com.zalvonex.edfetmoi.presentation.feature.bills.mypayments.MesPaiementsFragment;
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode.PaymentModeFragment;
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule.MonEcheancierFragment;
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment;
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoGraphFragment;
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros;
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh;
import com.zalvonex.edfetmoi.presentation.feature.contacts.ContactsFragmentBasique;
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractFragment;
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.ServiceDescriptionFragmentBasique;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment;
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersFragment;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DetailsConsumptionsTimeline;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainViewModel;
import com.zalvonex.edfetmoi.presentation.feature.navigation.IEDFMainContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.ConsoGoalEditionFragment;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.accessdata.ProfileAccessDataFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.EquilibreProfileFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old.ProfilEquilibreFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.personaldata.ProfilDonneesPersonnellesFragment;
import com.zalvonex.edfetmoi.presentation.feature.registration.EncourageRegistrationToEquilibreFragment;
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveFragment;
import com.zalvonex.edfetmoi.presentation.feature.relocation.RelocationFragment;
import com.zalvonex.edfetmoi.presentation.feature.savings.MySavingsFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FirstLevelFragmentPrivate extends FragmentBasique {

    /**
     * Static, so every instance shares it. switchViews sets it for most menu ids, and
     * onActivityCreated applies it as the activity title, which keeps the last chosen title when
     * the fragment is created again.
     */
    public static int titleRes = R.string.menu_dashboard;
    /**
     * Static one-shot flag. onCreateView sets it to TRUE, and onActivityCreated reads it and
     * resets it to FALSE before it opens the redirection screen, so the intent's target is opened
     * once per view creation.
     */
    public static Boolean pendingRedirection = Boolean.FALSE;
    /**
     * Obtained in onActivityCreated from a ViewModelProvider scoped to the activity, so the same
     * instance is returned to other callers using that activity as owner. It is null before that
     * callback, and every method here that calls it would fail earlier.
     */
    public IEDFMainContract.ViewModel viewModel;

    public SharedPreferences preferences;
    /**
     * These containers are looked up on the activity, not on rootView, in onActivityCreated.
     * setContentVisibility null-checks each one, but several switch cases call contentFrame and
     * contentLayout methods directly.
     */
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public LinearLayout contentLayout;
    public FrameLayout frameA;
    public FrameLayout contentFrame;
    public FrameLayout dashboardFrame;
    public FrameLayout secondaryFrame;
    public ServiceDescriptionFragmentBasique serviceDescriptionFragment;

    /**
     * Added to the top holder once. switchViews builds it again only when it is null or when the
     * activity's static shouldReloadUserContracts flag is raised, and it then clears that flag.
     */
    public UserContractFragment userContractFragment;
    /**
     * Inflated in onCreateView. The scroll-to-top code and the visibility resets after the consent
     * load null-check it because the callbacks can arrive after the view is gone.
     */
    public View rootView;
    public ViewGroup container;
    /**
     * The activity's shared progress overlay, bound in onActivityCreated. switchViews shows it for
     * the news feed (id 4), and the consent callbacks or the other switch cases hide it again.
     */
    public View progressView;
    /**
     * Reassigned from getActivity() in onActivityCreated, onPause and onResume, and in the catch
     * block of switchViews, so it follows the current host activity.
     */
    public EDFFragmentActivityPrivate mActivity;
    /**
     * Nesting counter for startLoader/stopLoader. For example, two starts give 2 and one stop
     * gives 1, so the loader stays visible; the second stop reaches 0 and hides it. Extra stops
     * drive it negative and still hide it.
     */
    public int loaderCount = 0;
    /**
     * Fragments that make up the current screen, passed to the activity's showMenuTabs/setupTabs.
     * switchViews replaces it with a new list before building each screen, so the pages of the
     * previous screen are not reused.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Static so that anonymous callbacks can pass FirstLevelFragmentPrivate.this. It swaps in the
     * encouragement screen and hides the progress overlay when it is bound.
     */
    public static void showEncourageRegistration(FirstLevelFragmentPrivate fragment) {
        fragment.addEncourageRegistrationFragment();
        if (fragment.progressView != null) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Affiche le graphique des conso du client
     */
    public final void loadConsoGraph() {
        // Not null-checked: a missing trade agreement throws here. When the call comes from
        // switchViews, that is the NullPointerException its catch block turns into a session
        // error.
        TradeAgreement tradeAgreement = mActivity.getTradeAgreement();

        // Three outcomes. An eligible, subscribed agreement with contracts waits for the profile.
        // An eligible agreement without subscription, entity or contracts gets an error view with
        // a discover message. A non-eligible agreement gets the plain ConsoGraphFragment straight
        // away.
        if (tradeAgreement.accordCoEligibleEquilibre) {
            if (null != tradeAgreement.getTradeAgreementEntity()
                    && tradeAgreement.accordCoSouscritEquilibre
                    && !tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {

                // Asynchronous: the screen stays as the caller left it until one of the three
                // callbacks runs.
                viewModel.requestEdeliaProfile(new IGetProfileEdeliaCallback()  {

                    @Override
                    public void onProfileReceived(ProfileEntity profile) {
                        // A validated profile lets the activity build the consumption tabs for
                        // menu 5 from fragments, and only frameA stays visible. An unvalidated
                        // profile gets the encouragement screen in the content frame instead.
                        if (viewModel.isProfileValidated(tradeAgreement.getTradeAgreementEntity().getId())) {

                            mActivity.showMenuTabs(5, fragments);
                            setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        } else {
                            mActivity.resetTabs();
                            setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                            Fragment fragment = EncourageRegistrationToEquilibreFragment.newInstance(false);
                            // Tagged with the ConsoGraphEuros simple name. The error views of this
                            // method and the terminated-contract case in switchViews use the same
                            // tag, so whichever of them fills the slot carries one tag.
                            FragmentManagerUtils.replaceFragmentWithTag(FirstLevelFragmentPrivate.this, fragment, ConsoGraphEuros.class.getSimpleName());

                            // Added after the replace so that the fragments list still describes
                            // what the screen shows.
                            fragments.add(fragment);
                        }
                    }

                    @Override
                    public void onProfileError() {
                        mActivity.resetTabs();
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                        // Profile fetch failed: the screen shows a consumption error message
                        // without a second line, in the same tagged slot.
                        Fragment errorViewFragment = ErrorViewFragment.newInstance(mActivity.getResources().getString(R.string.conso_error), "");
                        FragmentManagerUtils.replaceFragmentWithTag(FirstLevelFragmentPrivate.this, errorViewFragment, ConsoGraphEuros.class.getSimpleName());

                        fragments.add(errorViewFragment);
                    }

                    @Override
                    public void onDisconnection() {
                        // A disconnection ends the session through the activity with code 1,
                        // unless the activity is already finishing, so a closing screen is not
                        // reopened.
                        if (!mActivity.isFinishing()) {
                            mActivity.handleSessionError(1);
                        }
                    }
                });

            } else {
                mActivity.resetTabs();

                setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                // Eligible but not subscribed, or no usable contracts: the error view carries a
                // headline plus a discover message asking the user to subscribe.
                Fragment errorViewFragment = ErrorViewFragment.newInstance(mActivity.getResources().getString(R.string.evol_conso_could_subscribe_equilibre_2), mActivity.getString(R.string.dashboard_equilibre_discover_evol_conso));

                FragmentManagerUtils.replaceFragmentWithTag(FirstLevelFragmentPrivate.this, errorViewFragment, ConsoGraphEuros.class.getSimpleName());
                fragments.add(errorViewFragment);
            }
        } else {
            // Not eligible: no profile request is made, and the graph fragment is shown at once
            // with frameA and the content frame visible.
            Fragment consoGraphFragment = ConsoGraphFragment.newInstance();
            fragments.add(consoGraphFragment);

            FragmentManagerUtils.replaceFragment(this, consoGraphFragment);

            setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
        }
    }

    /**
     * Ajout du fragment d'encouragement a la creation du compte
     */
    public final void addEncourageRegistrationFragment() {
        // Uses newInstance(true), while the encouragement screens built inside loadConsoGraph and
        // loadProfileTabs pass false.
        Fragment encourage = EncourageRegistrationToEquilibreFragment.newInstance(true);
        FragmentManagerUtils.replaceFragment(this, encourage);
    }

    /**
     * Affiche les tabs du profil client
     */
    public final void loadProfileTabs() {
        // The agreement and its entity are both optional here. Without an entity or contracts the
        // method does nothing: no request, no tabs, no visibility change.
        TradeAgreement tradeAgreement = mActivity.getTradeAgreement();
        TradeAgreementEntity tradeAgreementEntity = null;
        if (tradeAgreement != null) {
            tradeAgreementEntity = tradeAgreement.getTradeAgreementEntity();
        }

        if (tradeAgreementEntity != null
                && !tradeAgreementEntity.getContractList().isEmpty()) {
            viewModel.requestEdeliaProfile(new IGetProfileEdeliaCallback() {
                @Override
                public void onProfileReceived(ProfileEntity profile) {
                    // Each branch below yields a tab set whose titles match the number of
                    // fragments. The consumer-profile slot holds the real profile, the
                    // encouragement screen or an error view.
                    if (viewModel.isProfileValidated(tradeAgreement.getTradeAgreementEntity().getId())) {
                        // On a tablet this method adds the access-data fragment itself, giving two
                        // fragments for two titles. switchViews case 24 adds nothing to the list
                        // before it calls here on a tablet.
                        if (UIHelpers.isTablet()) {
                            ProfileAccessDataFragment accessFragment =
                                    (ProfileAccessDataFragment) Fragment.instantiate(mActivity, ProfileAccessDataFragment.class.getName());
                            Fragment consumerProfileFragment;

                            // A flag picks the newer EquilibreProfileFragment or the older
                            // ProfilEquilibreFragment. The same test is repeated in the phone
                            // branch and before the page listener.
                            IsNewProfileUseCase isNewProfileUseCase = new IsNewProfileUseCase();
                            if (isNewProfileUseCase.isNewProfileEnabled()) {
                                consumerProfileFragment = EquilibreProfileFragment.Companion.newInstance();
                            } else {
                                consumerProfileFragment = Fragment.instantiate(mActivity, ProfilEquilibreFragment.class.getName());
                            }

                            fragments.add(accessFragment);
                            fragments.add(consumerProfileFragment);
                            CharSequence[] titles = {
                                    (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                    (getString(R.string.profile_profil_conso)).toUpperCase()
                            };
                            mActivity.setupTabs(titles, fragments);

                            setContentVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
                        } else {
                            // On a phone only the consumer profile is added. switchViews case 24
                            // has already put the access-data and personal-data fragments in the
                            // list, so three fragments meet the three titles.
                            Fragment consumerProfileFragment;

                            IsNewProfileUseCase isNewProfileUseCase = new IsNewProfileUseCase();
                            if (isNewProfileUseCase.isNewProfileEnabled()) {
                                consumerProfileFragment = EquilibreProfileFragment.Companion.newInstance();
                            } else {
                                consumerProfileFragment = Fragment.instantiate(mActivity, ProfilEquilibreFragment.class.getName());
                            }

                            fragments.add(consumerProfileFragment);

                            CharSequence[] titles =
                                    {
                                            (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                            (getString(R.string.profile_tab_title_perso)).toUpperCase(),
                                            (getString(R.string.profile_profil_conso)).toUpperCase()
                                    };
                            mActivity.setupTabs(titles, fragments);
                        }

                        // The listener only matters for the newer profile fragment. It shows its
                        // progress bar when its page is selected and resets it when another page
                        // is selected.
                        IsNewProfileUseCase isNewProfileUseCase = new IsNewProfileUseCase();
                        if (isNewProfileUseCase.isNewProfileEnabled()) {
                            mActivity.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }

                                @Override
                                public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(final int position) {
                                    // The selected page is looked up through the activity's pager
                                    // adapter by position. When it is not the profile, the
                                    // adapter's current fragment is checked, so a profile page
                                    // being left has its progress bar reset.
                                    Fragment selectedFragment = mActivity.pagerAdapter.getFragmentAt(position);
                                    if (selectedFragment instanceof EquilibreProfileFragment) {
                                        ((EquilibreProfileFragment) selectedFragment).showProgressBar();
                                    } else {
                                        Fragment unselectedFragment = mActivity.pagerAdapter.getCurrentFragment();
                                        if (unselectedFragment instanceof EquilibreProfileFragment) {
                                            ((EquilibreProfileFragment) unselectedFragment).resetProgressBar();
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // Unvalidated profile: the encouragement screen takes the consumer-profile
                        // tab. Access data comes first on a tablet, and after the access and
                        // personal tabs from switchViews on a phone.
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);

                        Fragment encourage = EncourageRegistrationToEquilibreFragment.newInstance(false);
                        if (UIHelpers.isTablet()) {
                            ProfileAccessDataFragment accessFragment =
                                    (ProfileAccessDataFragment) Fragment.instantiate(mActivity, ProfileAccessDataFragment.class.getName());

                            fragments.add(accessFragment);
                            fragments.add(encourage);

                            CharSequence[] titles = {
                                    (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                    (getString(R.string.profile_profil_conso)).toUpperCase()
                            };
                            mActivity.setupTabs(titles, fragments);
                        } else {
                            CharSequence[] titles =  {
                                    (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                    (getString(R.string.profile_tab_title_perso)).toUpperCase(),
                                    (getString(R.string.profile_profil_conso)).toUpperCase()
                            };
                            fragments.add(encourage);
                            mActivity.setupTabs(titles, fragments);
                        }
                    }
                }

                @Override
                public void onProfileError() {
                    // Profile fetch failed: an error view fills the consumer-profile tab, with the
                    // same tablet and phone tab counts as the successful path.
                    setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                    Fragment errorViewFragment = ErrorViewFragment.newInstance(mActivity.getResources().getString(R.string.msg_technical_error_no_data_text), "");
                    if (UIHelpers.isTablet()) {
                        ProfileAccessDataFragment accessFragment =
                                (ProfileAccessDataFragment) Fragment.instantiate(mActivity, ProfileAccessDataFragment.class.getName());

                        fragments.add(accessFragment);
                        fragments.add(errorViewFragment);

                        CharSequence[] titles =  {
                                (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                (getString(R.string.profile_profil_conso)).toUpperCase()
                        };
                        mActivity.setupTabs(titles, fragments);
                    } else {
                        CharSequence[] titles =  {
                                (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                (getString(R.string.profile_tab_title_perso)).toUpperCase(),
                                (getString(R.string.profile_profil_conso)).toUpperCase()
                        };
                        fragments.add(errorViewFragment);
                        mActivity.setupTabs(titles, fragments);
                    }
                }

                @Override
                public void onDisconnection() {
                    // The same session-error handling as in loadConsoGraph, skipped while the
                    // activity is finishing.
                    if (!mActivity.isFinishing()) {
                        mActivity.handleSessionError(1);
                    }
                }
            });
        }
    }

    /**
     * stopper le layout_loader
     * @param layoutContainingLoader la vue contenant le layout_loader
     */
    public void stopLoader(View layoutContainingLoader) {
        // Decrements before the test, so the loader is hidden only when the last outstanding start
        // has been matched.
        loaderCount--;
        if (loaderCount <= 0) {
            mActivity.hideLoader(layoutContainingLoader);
        }
    }

    /**
     * Met a jour les consentements du client connecte
     * @param reloadAfterError afficher le tableau de bord apres une erreur
     */
    public void reloadConsent(boolean reloadAfterError) {

        // Delegates directly; the flag decides what a failed consent request shows (see
        // loadConsentStatus).
        loadConsentStatus(reloadAfterError);
    }

    /**
     * recuperer les consentements du client
     * @param reloadAfterError afficher le tableau de bord apres une erreur si c'est le cas
     */
    public void loadConsentStatus(boolean reloadAfterError) {
        // The entity is read once, before the request, and captured by the callbacks.
        // getTradeAgreement() is not null-checked here.
        TradeAgreementEntity tradeAgreementEntity = mActivity.getTradeAgreement().getTradeAgreementEntity();
        viewModel.requestConsents(mActivity.getTradeAgreement(), new VisualiserConsentementCallback() {
            @Override
            public void onSuccess(List<ConsentEntity> consentEntityList) {
                // An unsubscribed agreement leads to the encouragement screen. A subscribed one
                // needs an entity to check the profile, and without one the session is ended with
                // code 1.
                if (!mActivity.getTradeAgreement().accordCoSouscritEquilibre) {
                    showEncourageRegistration(FirstLevelFragmentPrivate.this);
                } else if (tradeAgreementEntity != null) {
                    viewModel.requestEdeliaProfile(new IGetProfileEdeliaCallback() {
                        @Override
                        public void onProfileReceived(ProfileEntity profile) {
                            if (viewModel.isProfileValidated(tradeAgreementEntity.getId())) {
                                // Refreshes the navigation drawer's news-feed entry before the
                                // feed itself is shown.
                                mActivity.navigationDrawerFragment.loadNewsFeedState(mActivity.getTradeAgreement());
                                ScrollViewExt scrollView = null;
                                if (rootView != null) {
                                    scrollView = rootView.findViewById(R.id.fragment_scroll);
                                }
                                // Phones only: posted so that it runs after the pending layout
                                // pass, then moves focus and scroll position to the top of the
                                // scroll view.
                                if (!UIHelpers.isTablet() && scrollView != null) {
                                    final ScrollViewExt scrollViewFinal = scrollView;
                                    scrollView.post(() -> {
                                        scrollViewFinal.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                                        scrollViewFinal.arrowScroll(View.FOCUS_UP);
                                        scrollViewFinal.requestFocus(View.FOCUS_UP);
                                        scrollViewFinal.fullScroll(View.FOCUS_UP);
                                        scrollViewFinal.pageScroll(View.FOCUS_UP);
                                        scrollViewFinal.smoothScrollBy(0, 0);
                                        scrollViewFinal.setFocusableInTouchMode(true);
                                    });
                                }

                                // The news feed replaces the child content. The progress overlay
                                // is hidden by looking it up on the activity again, not through
                                // progressView.
                                mActivity.setTitle(R.string.dashboard_newsfeed_title);
                                Fragment newsFeedFragment = new NewsFeedFragment();
                                FragmentManagerUtils.replaceFragment(FirstLevelFragmentPrivate.this, newsFeedFragment);

                                mActivity.findViewById(R.id.progress_bar_layout).setVisibility(View.GONE);
                            } else {
                                showEncourageRegistration(FirstLevelFragmentPrivate.this);
                            }
                        }

                        @Override
                        public void onProfileError() {
                            if (!mActivity.isFinishing()) {
                                // A profile failure here shows the full ErrorFragment with a title
                                // and a retry-later message. The other methods use
                                // ErrorViewFragment instead.
                                Fragment f = ErrorFragment.newInstance(getString(R.string.error_technical_title_try_later), getString(R.string.error_technical_may_try_later), false);
                                FragmentManagerUtils.replaceFragment(FirstLevelFragmentPrivate.this, f);
                                progressView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onDisconnection() {
                            if (!mActivity.isFinishing()) {
                                mActivity.handleSessionError(1);
                            }
                        }
                    });
                } else if (!mActivity.isFinishing()) {
                    mActivity.handleSessionError(1);
                }

                // Runs after any of the branches above, so the root view becomes visible even
                // while the profile request is still pending.
                if (null != rootView) {
                    rootView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(boolean isForbiddenAccess) {
                if (!mActivity.isFinishing()) {
                    progressView.setVisibility(View.GONE);
                    // Where the failure leads depends on the flag. The redirection path calls
                    // switchViews(4, true), so a consent failure there falls back to the dashboard
                    // through switchToTab(0). A manual switchToTab(4) passes false and shows an
                    // error view instead.
                    if (reloadAfterError) {
                        switchToTab(0);
                    } else {
                        ErrorViewFragment fragment = ErrorViewFragment.newInstance(mActivity.getResources().getString(R.string.error_technical_may_try_later), "");

                        FragmentManagerUtils.replaceFragment(FirstLevelFragmentPrivate.this, fragment);

                        fragments.add(fragment);
                        // Only frameA stays visible, so the error view in the content frame is
                        // hidden by this call.
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);

                        if (null != rootView) {
                            rootView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                Timber.d("onSessionExpired");
                if (!mActivity.isFinishing()) {
                    mActivity.handleSessionError(1);
                }
            }
        });
    }

    /**
     * Tracking.
     *
     * @param labelsId the labels id
     */
    public final void trackMenuEvent(final int labelsId) {
        // labelsId must name a string-array resource; the whole array is passed to the click
        // tracker.
        TrackingUtils.getInstance().trackClick(this.mActivity.getResources().getStringArray(labelsId));
    }

    /**
     * Modifie la visibilite des differents conteneurs de l'ecran
     *
     * @param dashboardFrameVisibility   Visibilite du dashboard frame
     * @param secondaryFrameVisibility   Visibilite du secondary frame
     * @param contentLayoutVisibility    Visibilite du content layout
     * @param frameAVisibility           Visibilite du frame A
     * @param contentFrameVisibility     Visibilite du content frame
     */
    public void setContentVisibility(int dashboardFrameVisibility,
                                     int secondaryFrameVisibility,
                                     int contentLayoutVisibility,
                                     int frameAVisibility,
                                     int contentFrameVisibility) {

        // Argument order is dashboard frame, secondary frame, content layout, frameA, content
        // frame. Each container is null-checked separately, so one missing container does not stop
        // the others from being updated.
        if (null != dashboardFrame) {
            dashboardFrame.setVisibility(dashboardFrameVisibility);
        }
        if (null != secondaryFrame) {
            secondaryFrame.setVisibility(secondaryFrameVisibility);
        }
        if (null != contentLayout) {
            contentLayout.setVisibility(contentLayoutVisibility);
        }
        if (null != frameA) {
            frameA.setVisibility(frameAVisibility);
        }
        if (null != contentFrame) {
            contentFrame.setVisibility(contentFrameVisibility);
        }
    }

    /**
     * Called from switchViews case 2, which also sets currentMenuItem to 2. Keeping the fragment
     * on the activity lets the redirection code in onActivityCreated see that the screen already
     * exists.
     */
    public void showContractsAndServices() {
        mActivity.currentMenuItem = 2;

        mActivity.contractsAndServicesFragment = new ContractsAndServicesFragment();
        this.fragments.add(mActivity.contractsAndServicesFragment);
        FragmentManagerUtils.replaceFragment(this, mActivity.contractsAndServicesFragment);

        mActivity.resetTabs();

        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
    }

    /**
     * lancer un spinner layout_loader
     * @param layoutContainingLoader la vue contenant le layout_loader
     */
    public void startLoader(View layoutContainingLoader) {
        // Increments before showing, so stopLoader only hides the loader after an equal number of
        // stops.
        loaderCount++;
        mActivity.showLoader(layoutContainingLoader);
    }

    /**
     * set the visibility of the progress spinner
     * @param visible a boolean set to true to make the progress view visible, false to set it gone
     */
    public void setProgressVisible(boolean visible){
        // progressView is not null-checked, so this must only run after onActivityCreated has
        // bound it.
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void switchToTab(int tabId) {
        // Menu selections go through here with reloadAfterError false, so a consent failure shows
        // an error view rather than the dashboard.
        switchViews(tabId, false);
    }

    public void switchViews(int id, boolean reloadAfterError) {
        // Two managers are used: full-page screens live in this fragment's child manager, and
        // second-page screens live in the activity's manager.
        final FragmentManager fm = mActivity.getSupportFragmentManager();
        final FragmentManager cfm = getChildFragmentManager();

        // Retire les fragments pleine page avant de changer d'ecran
        Fragment offre = cfm.findFragmentById(R.id.fragment_content_full_page);
        if (offre != null && (offre instanceof ReleveFragment
                || offre instanceof EnergyOffersFragment
                || offre instanceof NewsFeedFragment)) {
            // Full-page statement, offers or news-feed fragments are removed before any switch
            // except id 12 (logout), which leaves them in place.
            if (id != 12) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.remove(offre);
                ft.commit();
            }
        }

        Fragment offreAdd = fm.findFragmentById(R.id.fragment_content_second_page_full);
        // Goal-edition, goal-follow-up and payment-mode pages in the activity's second-page slot
        // are removed for every id.
        if (offreAdd != null && (offreAdd instanceof ConsoGoalEditionFragment
                 || offreAdd instanceof ConsoGoalFollowUpFragment
                 || offreAdd instanceof PaymentModeFragment)) {

            FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
            ft.remove(offreAdd);
            ft.commit();

        }

        if (mActivity != null && rootView != null) {
            if (UIHelpers.isTablet()) {
                UITools.hideKeyboard(mActivity, rootView);
            }
        }

        // Every NullPointerException thrown while the screen is being built is caught below and
        // turned into a session error with code 2.
        try {
            if (mActivity != null && !mActivity.isFinishing()) {
                // The soft-input mode is set to ADJUST_PAN only when it differs, so the same
                // window flag is not reset on every switch.
                if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
                // Only the news feed (id 4) shows the overlay up front, because its content waits
                // on the consent and profile callbacks.
                if (id == 4) {
                    progressView.setVisibility(View.VISIBLE);
                }
                ScrollViewExt scrollView = null;
                if (rootView != null) {
                    scrollView = rootView.findViewById(R.id.fragment_scroll);
                }
                if (!UIHelpers.isTablet() && scrollView != null) {
                    final ScrollViewExt scrollViewFinal = scrollView;
                    scrollView.post(() -> {
                        scrollViewFinal.fullScroll(View.FOCUS_UP);
                        scrollViewFinal.pageScroll(View.FOCUS_UP);
                        scrollViewFinal.setFocusableInTouchMode(true);
                    });
                }
                if (mActivity != null) {
                    // A missing trade agreement reports a session error with code 2 but does not
                    // return, so the cases below can still hit the NullPointerException handler.
                    if (mActivity.getTradeAgreement() == null) {
                        mActivity.handleSessionError(2);
                    }
                } else {
                    mActivity = (EDFFragmentActivityPrivate) getActivity();
                    if (mActivity == null) {
                        return;
                    }
                    if (mActivity.getTradeAgreement() == null) {
                        mActivity.handleSessionError(2);
                    }
                }

                DateTimeline.getInstance().prepare();

                if (userContractFragment == null || EDFFragmentActivityPrivate.shouldReloadUserContracts) {
                    // The news feed (id 4) never builds the user-contracts header, even when a
                    // reload is pending, and the reload flag stays raised until another screen
                    // clears it.
                    if (id != 4) {
                        userContractFragment = new UserContractFragment();
                        FragmentManagerUtils.addTopFragment(this, userContractFragment);
                        EDFFragmentActivityPrivate.shouldReloadUserContracts = false;
                    }
                }

                // The Linky result itself is ignored here; only onFinished acts, ending the
                // session with code 1 unless the activity is finishing.
                viewModel.requestLinky(mActivity.getTradeAgreement(), new GetDeploiementLinkyCallback() {
                    @Override
                    public void onSuccess(LinkyEntity linkyEntity) {
                        // left empty
                    }

                    @Override
                    public void onError(boolean isForbiddenAccess) {
                        // left empty
                    }

                    @Override
                    public void onFinished() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.handleSessionError(1);
                        }
                    }

                });

                // Desactive les events du graph quand on change de page de menu
                if (!UIHelpers.isTablet() && null != ConsoGraphEuros.chart && null != ConsoGraphKwh.chart) {
                    ConsoGraphEuros.chart.disable();
                    ConsoGraphKwh.chart.disable();
                }
                // A new list, not cleared, so a list already handed to the activity by the
                // previous screen is left as it was.
                fragments = new ArrayList<>();
                TextView myTextView = mActivity.findViewById(R.id.dashbord_complet_conso_title);
                if (myTextView != null) {
                    myTextView.setVisibility(View.GONE);
                }

                // Ids follow the menu comments on each case. An id without a case (for example 8)
                // only runs the common steps above and leaves the containers unchanged.
                switch (id) {
                    case 0: // tableau de bord
                        titleRes = R.string.menu_dashboard;
                        mActivity.currentMenuItem = 0;

                        mActivity.dashboardFragment = new DashBoardFragment();
                        this.fragments.add(mActivity.dashboardFragment);
                        FragmentManagerUtils.replaceFragment(this, mActivity.dashboardFragment);

                        mActivity.resetTabs();
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                        // Tablets get a transparent content frame behind the dashboard; the other
                        // cases and phones use white.
                        if (UIHelpers.isTablet()) {
                            contentFrame.setBackgroundColor(Color.TRANSPARENT);
                        } else {
                            contentFrame.setBackgroundColor(Color.WHITE);
                        }
                        break;
                    case 2: // contrats et services
                        titleRes = R.string.menu_contract_services;
                        mActivity.currentMenuItem = 2;
                        showContractsAndServices();
                        break;
                    case 3: // factures et paiements
                        titleRes = R.string.bills_title;
                        mActivity.currentMenuItem = 3;

                        // The three billing fragments are stored on the activity, not added to the
                        // list. The tabs for menu 3 are then set up with the list that was emptied
                        // above.
                        mActivity.billsFragment = (MesFactureFragment) Fragment.instantiate(getContext(), MesFactureFragment.class.getName());
                        mActivity.paymentsFragment = (MesPaiementsFragment) Fragment.instantiate(getContext(), MesPaiementsFragment.class.getName());
                        mActivity.paymentScheduleFragment = (MonEcheancierFragment) Fragment.instantiate(getContext(), MonEcheancierFragment.class.getName());

                        mActivity.resetTabs();
                        mActivity.showMenuTabs(3, fragments);
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        contentFrame.setBackgroundColor(Color.WHITE);
                        break;
                    case 7: // demenagement
                        titleRes = R.string.moving_out_title;
                        mActivity.currentMenuItem = 7;
                        mActivity.resetTabs();
                        // frameA is hidden here, unlike the dashboard, so only the content frame
                        // shows the relocation screen.
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);

                        contentFrame.setBackgroundColor(Color.WHITE);
                        mActivity.relocationFragment = RelocationFragment.Companion.newInstance();
                        this.fragments.add(mActivity.relocationFragment);
                        FragmentManagerUtils.replaceFragment(this, mActivity.relocationFragment);
                        break;
                    case 4: // fil d'actualite
                        titleRes = R.string.menu_news_feed;
                        mActivity.currentMenuItem = 4;

                        mActivity.resetTabs();
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                        contentFrame.setBackgroundColor(Color.WHITE);

                        // Consents are loaded only for bi-energy or electricity-only agreements;
                        // otherwise the overlay shown earlier for id 4 is hidden. The agreement
                        // itself is not null-checked.
                        if (null != mActivity.getTradeAgreement().getTradeAgreementEntity() && (new IsBiEnergyUseCase().execute(mActivity.getTradeAgreement().getTradeAgreementEntity()) || new IsElectricityOnlyUseCase().execute(mActivity.getTradeAgreement().getTradeAgreementEntity()))) {
                            reloadConsent(reloadAfterError);
                        } else {
                            progressView.setVisibility(View.GONE);
                        }
                        break;
                    case 5: // evolution de la consommation
                        titleRes = R.string.evol_conso_title;
                        mActivity.currentMenuItem = 5;
                        mActivity.resetTabs();
                        String label = getString(R.string.evolution_consommation_label);
                        String labelEvent = getString(R.string.evolution_consommation_label_event);
                        // Sends an AppsFlyer event with two labels before the content is chosen.
                        AppsFlyerLibEvent.trackEvent2(mActivity, label, labelEvent);

                        IsTradeAgreementTerminatedUseCase isTradeAgreementTerminatedUseCase = new IsTradeAgreementTerminatedUseCase();
                        // A terminated agreement gets a contract-cancelled message in the tagged
                        // graph slot and sets the title directly. Otherwise loadConsoGraph decides
                        // between the graph, an encouragement screen and an error view.
                        if (isTradeAgreementTerminatedUseCase.execute(mActivity.getTradeAgreement())) {
                            setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);

                            ErrorViewFragment fragment = ErrorViewFragment.newInstance(mActivity.getResources().getString(R.string.dashboard_bloc_graph_contract_canceled), "");
                            FragmentManagerUtils.replaceFragmentWithTag(this, fragment, ConsoGraphEuros.class.getSimpleName());

                            fragments.add(fragment);

                            contentFrame.setBackgroundColor(Color.WHITE);

                            mActivity.setTitle(titleRes);
                        } else {
                            loadConsoGraph();

                            contentFrame.setBackgroundColor(Color.WHITE);
                        }
                        break;
                    case 6: // releve
                        // The statement content comes from the activity's showMenuItem. titleRes
                        // is left unchanged in this case, and tablets lay the content holder out
                        // horizontally.
                        mActivity.showMenuItem(this, EDFMenuItem.RELEVE);
                        mActivity.currentMenuItem = 6;

                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                        contentFrame.setBackgroundColor(Color.WHITE);

                        mActivity.resetTabs();

                        if (UIHelpers.isTablet()) {
                            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }

                        progressView.setVisibility(View.GONE);
                        break;
                    case 10: // contacts et boutiques
                        titleRes = R.string.menu_contacts;
                        mActivity.currentMenuItem = 10;
                        // The contacts screen gets the offer key of the electricity contract as a
                        // bundle argument. With no agreement, no electricity contract or no known
                        // offer name, no arguments are set.
                        Fragment fragment = ContactsFragmentBasique.create();

                        if (mActivity.getTradeAgreement() != null) {
                            GetContractByEnergyUseCase getContractByEnergyUseCase = new GetContractByEnergyUseCase();
                            ContractEntity contractEntity = getContractByEnergyUseCase.execute(mActivity.getTradeAgreement().getTradeAgreementEntity(), Transco01.ELECTRICITE);
                            if (null != contractEntity) {
                                GetTradeAgreementOfferNameUseCase getTradeAgreementOfferNameUseCase = new GetTradeAgreementOfferNameUseCase();
                                Transco02 transco02 = getTradeAgreementOfferNameUseCase.getOfferName(contractEntity);
                                if (null != transco02) {
                                    String tradeAgreementOfferName = transco02.getKey();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("BUNDLE_OFFER_NAME", tradeAgreementOfferName);
                                    fragment.setArguments(bundle);
                                }
                            }
                        }
                        FragmentManagerUtils.replaceFragment(this, fragment);
                        mActivity.resetTabs();
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);

                        contentFrame.setBackgroundColor(Color.WHITE);
                        break;
                    case 9: // offres energie
                        // No fragment is replaced here; the offers page is shown by the activity's
                        // showMenuItem, and only the containers and tabs are reset.
                        mActivity.showMenuItem(this, EDFMenuItem.ENERGY_OFFERS);
                        mActivity.currentMenuItem = 9;
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                        contentFrame.setBackgroundColor(Color.WHITE);
                        mActivity.resetTabs();
                        break;
                    case 11: // options tarifaires
                        titleRes = R.string.menu_tariff_option;
                        mActivity.currentMenuItem = 11;

                        mActivity.showMenuTabs(11, fragments);
                        // All five containers are hidden; the tariff-option page relies entirely
                        // on the tabs the activity builds for menu 11.
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                        contentFrame.setBackgroundColor(Color.WHITE);
                        progressView.setVisibility(View.GONE);
                        break;
                    case 12:
                        // Logout runs from here; the full-page removal at the top skipped id 12 so
                        // that screen stays in place.
                        mActivity.logout();
                        progressView.setVisibility(View.GONE);
                        break;
                    case 22: // courbe de charge
                        mActivity.currentMenuItem = 22;
                        // Shown as a full-page fragment through the activity. The containers and
                        // the tabs are left untouched and only the overlay is hidden.
                        mActivity.detailsConsumptionsTimeline = DetailsConsumptionsTimeline.newInstance();
                        FragmentManagerUtils.showFullPageFragment(mActivity, mActivity.detailsConsumptionsTimeline);
                        progressView.setVisibility(View.GONE);
                        break;
                    case 23: // consentement linky
                        mActivity.currentMenuItem = 23;
                        // The view model and the new fragment both receive the after-connection
                        // source, so the consent editor opens in that mode.
                        viewModel.setEditConsentSource(AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_AFTER_CONNEXION);
                        mActivity.editLinkyConsentFragment = EditLinkyConsentFragment.Companion.newInstance(AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_AFTER_CONNEXION, null, false);
                        FragmentManagerUtils.showFullPageFragment(mActivity, mActivity.editLinkyConsentFragment);
                        progressView.setVisibility(View.GONE);
                        break;
                    case 24: // profil
                        // These instances are kept only on tablets; phones replace both with
                        // Fragment.instantiate before the tabs are built.
                        mActivity.profileAccessDataFragment = ProfileAccessDataFragment.newInstance("test", "test2");
                        mActivity.personalDataFragment = ProfilDonneesPersonnellesFragment.newInstance("test", "test2");

                        titleRes = R.string.menu_profile;
                        mActivity.currentMenuItem = 24;
                        mActivity.resetTabs();

                        TradeAgreement tradeAgreement = mActivity.getTradeAgreement();

                        // Phones get tabs. A subscribed, eligible agreement goes to
                        // loadProfileTabs, which adds the consumer-profile tab as the third; any
                        // other agreement gets two tabs only.
                        if (!UIHelpers.isTablet()) {
                            mActivity.profileAccessDataFragment = (ProfileAccessDataFragment) Fragment.instantiate(mActivity, ProfileAccessDataFragment.class.getName());
                            mActivity.personalDataFragment = (ProfilDonneesPersonnellesFragment) Fragment.instantiate(mActivity, ProfilDonneesPersonnellesFragment.class.getName());

                            fragments.add(mActivity.profileAccessDataFragment);
                            fragments.add(mActivity.personalDataFragment);

                            if (tradeAgreement.accordCoEligibleEquilibre && tradeAgreement.accordCoSouscritEquilibre) {
                                loadProfileTabs();
                            } else {
                                CharSequence[] titles = {
                                        (getString(R.string.profile_tab_title_access)).toUpperCase(),
                                        (getString(R.string.profile_tab_title_perso)).toUpperCase()
                                };
                                mActivity.setupTabs(titles, fragments);
                            }
                            setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        } else {
                            // Tablets with a subscribed, eligible agreement get two tabs from
                            // loadProfileTabs. Otherwise access data sits in the content frame
                            // beside frameA, in a horizontal layout.
                            if (tradeAgreement.accordCoEligibleEquilibre && tradeAgreement.accordCoSouscritEquilibre) {
                                loadProfileTabs();
                            } else {
                                fragments.add(mActivity.profileAccessDataFragment);
                                fragments.add(mActivity.personalDataFragment);

                                FragmentManagerUtils.replaceFragment(this, mActivity.profileAccessDataFragment);
                                contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                                setContentVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
                            }
                        }

                        contentFrame.setBackgroundColor(Color.WHITE);
                        break;
                    case 1: // mes economies
                        // Savings are shown in the content frame with frameA hidden;
                        // currentMenuItem is set but titleRes is not.
                        FragmentManagerUtils.replaceFragment(this, MySavingsFragment.Companion.newInstance());
                        mActivity.currentMenuItem = 1;

                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);

                        contentFrame.setBackgroundColor(Color.WHITE);
                        mActivity.resetTabs();
                        break;
                    default:
                        break;
                }
            }
        } catch (NullPointerException npe){
            // Any NullPointerException in the switch ends the session with code 2. If no activity
            // can be found at all, the method simply returns.
            CrashlyticsUtils.INSTANCE.log("Null pointer sur switxhViews" + npe.toString());
            Timber.d(npe);
            if (mActivity != null) {
                mActivity.handleSessionError(2);
            } else {
                mActivity = (EDFFragmentActivityPrivate) getActivity();
                if (mActivity == null) {
                    return;
                }
                mActivity.handleSessionError(2);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The host must be an EDFFragmentActivityPrivate, since the cast and every later use of
        // mActivity rely on it. The view model is taken before the finishing check.
        mActivity = (EDFFragmentActivityPrivate) getActivity();
        viewModel = new ViewModelProvider(mActivity).get(EDFMainViewModel.class);
        if (mActivity != null && !mActivity.isFinishing()) {
            // The view model gets the activity's current trade agreement before any screen issues
            // requests.
            viewModel.setTradeAgreement(mActivity.getTradeAgreement());

            // All containers come from the activity's layout, so this fragment controls views it
            // does not inflate.
            progressView = getActivity().findViewById(R.id.progress_bar_layout);

            frameA = mActivity.findViewById(R.id.fragmentA);
            contentFrame = mActivity.findViewById(R.id.fragment_content_full_page);
            dashboardFrame = mActivity.findViewById(R.id.ll_first_level_content_dashboard_holder);
            secondaryFrame = mActivity.findViewById(R.id.fragment_content_second_page);
            topLayout = mActivity.findViewById(R.id.ll_first_level_content_top_holder);
            bottomLayout = mActivity.findViewById(R.id.ll_first_level_content_bottom_holder);
            contentLayout = mActivity.findViewById(R.id.ll_first_level_content_content_holder);

            preferences = Preferences.getPreferences(mActivity);

            // Restores the static title, which may still hold the value set by a previous
            // instance.
            mActivity.setTitle(titleRes);
            ScrollViewExt scrollView = null;
            if (rootView != null) {
                scrollView = rootView.findViewById(R.id.fragment_scroll);
            }
            if (!UIHelpers.isTablet() && scrollView != null) {
                final ScrollViewExt scrollViewFinal = scrollView;
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollViewFinal.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                        scrollViewFinal.arrowScroll(View.FOCUS_UP);
                        scrollViewFinal.requestFocus(View.FOCUS_UP);
                        scrollViewFinal.fullScroll(View.FOCUS_UP);
                        scrollViewFinal.pageScroll(View.FOCUS_UP);
                        scrollViewFinal.setFocusableInTouchMode(true);
                        scrollViewFinal.smoothScrollBy(0, 0);
                    }
                });
            }
            if (pendingRedirection) {
                // The intent extra defaults to 0, which means no explicit target.
                int screenToOpen = mActivity.getIntent().getIntExtra("REDIRECTION_SCREEN", 0);

                // With no target, a user with a single trade agreement who picked the news feed as
                // home page is sent to screen 4.
                if (0 == screenToOpen) {
                    HasUserOnlyOneTradeAgreementUseCase hasUserOnlyOneTradeAgreementUseCase = new HasUserOnlyOneTradeAgreementUseCase();

                    if (hasUserOnlyOneTradeAgreementUseCase.execute() && new DidUserPutNewsfeedForHomepageUseCase().execute(mActivity.getTradeAgreement().getTradeAgreementEntity())) {
                        screenToOpen = 4;
                    }
                }
                // The flag is cleared before the switch, so a later onActivityCreated without a
                // new onCreateView does not redirect again.
                pendingRedirection = Boolean.FALSE;
                preferences.getBoolean("IS_PROMO_HAS_EVER_BEEN_SHOWN", false);

                // Most cases open their screen only when the activity's fragment for it is still
                // null, so a screen that already exists is not rebuilt. Each opening marks the
                // drawer item and records a tracking click.
                switch (screenToOpen) {
                    case 2: // contrats et services
                        if (mActivity.contractsAndServicesFragment == null) {
                            mActivity.navigationDrawerFragment.onItemSelected(2);
                            switchToTab(2);
                            trackMenuEvent(R.array.Menu_ContratsEtServices_TC_Click);
                        }
                        break;
                    case 3: // factures et paiements
                        if (mActivity.billsFragment == null) {
                            mActivity.navigationDrawerFragment.onItemSelected(3);
                            // Maps the requested billing tab to a pager index. Requested index 1
                            // becomes 2 on a phone and 1 on a tablet, and 2 becomes 1. Any other
                            // value leaves the index unchanged.
                            int indexToSelect = mActivity.getIntent().getIntExtra("REDIRECTION_SCREEN_TAB_INDEX", 0);
                            if (indexToSelect == 1) {
                                if (!UIHelpers.isTablet()) {
                                    mActivity.setSelectedTabIndex(2);
                                } else {
                                    mActivity.setSelectedTabIndex(1);
                                }
                            } else if (indexToSelect == 2) {
                                mActivity.setSelectedTabIndex(1);
                            }

                            switchToTab(3);
                            trackMenuEvent(R.array.Menu_FacturesEtPaiements_TC_Click);
                        }
                        break;
                    case 4: // fil d'actualite
                        mActivity.navigationDrawerFragment.onItemSelected(4);
                        // Calls switchViews with reloadAfterError true, so a failed consent load
                        // here falls back to the dashboard instead of an error view.
                        switchViews(4, true);
                        TrackingUtils.getInstance().trackClick(this.mActivity.getResources().getStringArray(R.array.Menu_MonFilActu_TC_Click));
                        break;
                    case 7: // demenagement
                        if (mActivity.relocationFragment == null) {
                            mActivity.navigationDrawerFragment.onItemSelected(7);
                            switchToTab(7);
                            trackMenuEvent(R.array.Menu_JeDemenage_TC_Click);
                        }
                        break;
                    case 23: // consentement linky
                        // Linky consent marks drawer item 0 as selected, then opens the full-page
                        // consent editor through id 23.
                        mActivity.navigationDrawerFragment.onItemSelected(0);
                        switchToTab(23);
                        break;
                    case 5: // evolution de la consommation
                        // The consumption screen opens only when neither graph fragment exists,
                        // and no drawer item is selected for it.
                        if (mActivity.consoGraphEurosFragment == null && mActivity.consoGraphKwhFragment == null) {
                            switchToTab(5);
                            trackMenuEvent(R.array.Menu_EvolutionConso_TC_Click);
                        }
                        break;
                    case 6: // releve
                        mActivity.navigationDrawerFragment.onItemSelected(6);
                        switchToTab(6);
                        trackMenuEvent(R.array.Menu_Releve_TC_Click);
                        break;
                    case 10: // contacts et boutiques
                        mActivity.navigationDrawerFragment.onItemSelected(10);
                        switchToTab(10);
                        trackMenuEvent(R.array.Menu_ContactsEtBoutiques_TC_Click);
                        break;
                    case 9: // offres energie
                        mActivity.navigationDrawerFragment.onItemSelected(9);
                        switchToTab(9);
                        trackMenuEvent(R.array.Menu_NosOffresEnergies_TC_Click);
                        break;
                    case 11: // options tarifaires
                        if (mActivity.tariffOptionFragment == null) {
                            mActivity.navigationDrawerFragment.onItemSelected(11);
                            switchToTab(11);
                            trackMenuEvent(R.array.Menu_CouleurDuJour_TC_Click);
                        }
                        break;
                    case 24: // profil
                        if (mActivity.profileAccessDataFragment == null) {
                            mActivity.navigationDrawerFragment.onItemSelected(24);
                            switchToTab(24);
                            trackMenuEvent(R.array.Menu_Profil_TC_Click);
                        }
                        break;
                    case 21: // electriscore
                        // Electriscore has no switchViews case; this branch builds the hybrid
                        // screen itself, titled and pointed at the electriscore URL.
                        titleRes = R.string.HYBRIDE_ACTIVITY_TITLE_ELECTRISCORE;
                        mActivity.currentMenuItem = 21;
                        mActivity.resetTabs();
                        setContentVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);

                        contentFrame.setBackgroundColor(Color.WHITE);
                        mActivity.hybridFragment = HybridFragmentPrivate.newInstanceWithTitle(getString(R.string.HYBRIDE_ACTIVITY_TITLE_ELECTRISCORE), EDFWebServicesURLSUtils.getElectriscoreUrl());
                        this.fragments.add(mActivity.hybridFragment);
                        FragmentManagerUtils.replaceFragment(this, mActivity.hybridFragment);
                        break;
                    default: // tableau de bord
                        // Targets 0 and every unknown id open the dashboard, but only when the
                        // dashboard fragment does not already exist.
                        if (mActivity.dashboardFragment == null) {
                            switchToTab(0);
                            trackMenuEvent(R.array.Menu_TableauDeBord_TC_Click);
                        }
                        break;
                }

            }
        }

        // super is called last, after the containers are bound and any redirection has run.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to each child fragment, so screens hosted through the
        // child manager receive results launched from here.
        final List<Fragment> childs = getChildFragmentManager().getFragments();
        if (childs != null) {
            for (Fragment f : childs) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the parent container; the layout is inflated without attaching to it.
        this.container = container;

        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_first_level, container, false);
      
        // Raised on every view creation so that the next onActivityCreated runs the redirection
        // once.
        pendingRedirection = Boolean.TRUE;
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the activity reference and, when the drawer exists, its news-feed entry for
        // the current agreement while the screen is paused.
        mActivity = (EDFFragmentActivityPrivate) getActivity();
        if (mActivity != null && mActivity.navigationDrawerFragment != null) {
            mActivity.navigationDrawerFragment.loadNewsFeedState(mActivity.getTradeAgreement());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only refreshes the activity reference so that the callbacks and switchViews use the
        // current host.
        mActivity = (EDFFragmentActivityPrivate) getActivity();

    }
}
