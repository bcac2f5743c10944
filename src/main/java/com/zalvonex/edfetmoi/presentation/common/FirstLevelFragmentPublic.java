/*
 * Builds one of four guest screens inside an EDFFragmentActivityPublic, picked in
 * onActivityCreated from the integer "ecran" argument. The layout is inflated in onCreateView, and
 * onActivityCreated relies on rootView already being set. Screens 10 and 17 add a child fragment
 * to the local containers, while screens 11 and 16 hide those containers and ask the activity to
 * build tabs. The chosen title resource is kept in the static titleId, which sets the activity
 * title and is checked again on Up navigation. Use cases come lazily from Koin, and the host
 * activity reference is re-read at several lifecycle steps.
 */
package com.zalvonex.edfetmoi.presentation.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.domain.usecase.accessibility.IsAccessibilityEnablerActiveUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase;
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.FragmentBasique;
import com.zalvonex.edfetmoi.presentation.feature.contacts.ContactFragment;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.guest.HybridFragmentPublic;
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * First level screen of the public (guest) area, chosen by the "ecran" argument.
 */
public class FirstLevelFragmentPublic extends FragmentBasique {

    /**
     * Cast from getActivity(), so the fragment must be hosted by an EDFFragmentActivityPublic or
     * the cast throws.
     */
    public EDFFragmentActivityPublic activity;

    public FrameLayout firstPartContainer;
    public FrameLayout secondPartContainer;
    public FrameLayout mainContainer;
    /**
     * Holds -1 when the argument is absent, and then no container or title is set up.
     */
    public int screenId;
    public View rootView;
    public LinearLayout linearLayoutContainer;
    /**
     * Static, so the value is shared by every instance and outlives this fragment; a screenId
     * other than -1, 10, 11, 16 or 17 leaves it at whatever the last screen set, and setTitle
     * shows that.
     */
    public static int titleId = com.zalvonex.edfetmoi.android.resources.R.string.title_first_level_fragment_public;
    /**
     * Raw list handed to the activity; it is replaced with a fresh list on each onActivityCreated
     * with a valid screenId, and only screen 17 adds to it.
     */
    public ArrayList addedFragments = new ArrayList<>();
    /**
     * Koin Lazy values: each use case is resolved on its first getValue(), which only screen 17
     * (hybridQueryUseCase) or screen 16 (accessibilityTermsUseCase) triggers.
     */
    public final Lazy<GetHybridQueryFromCmsUseCase> hybridQueryUseCase = KoinJavaComponent.inject(GetHybridQueryFromCmsUseCase.class);
    public final Lazy<GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase>  accessibilityTermsUseCase = KoinJavaComponent.inject(GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase.class);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        this.activity = (EDFFragmentActivityPublic) this.getActivity();

        Bundle args = this.getArguments();
        // The fragment must have been given arguments; a missing "ecran" key yields -1.
        this.screenId = args.getInt("ecran", -1);
        args.getString("login");

        if (screenId != -1) {

            // rootView comes from onCreateView, which the framework runs before this callback, and
            // each id looked up below must exist in fragment_first_level_public.
            mainContainer = rootView.findViewById(com.zalvonex.edfetmoi.R.id.main_container);
            mainContainer.setBackgroundColor(Color.WHITE);
            firstPartContainer = rootView.findViewById(com.zalvonex.edfetmoi.R.id.firstpart_container);
            secondPartContainer = rootView.findViewById(com.zalvonex.edfetmoi.R.id.secondpart_container);
            LinearLayout slidingLayoutDefault = rootView.findViewById(com.zalvonex.edfetmoi.R.id.sliding_layout_default);
            linearLayoutContainer = rootView.findViewById(com.zalvonex.edfetmoi.R.id.linear_layout_container);
            addedFragments = new ArrayList<>();

            switch (screenId) {

                // contacts
                case 10:

                    titleId = com.zalvonex.edfetmoi.android.resources.R.string.menu_contacts;

                    ContactFragment contactFragment = new ContactFragment();
                    // Unlike screen 17, the contact fragment is not added to addedFragments, so
                    // the list stays empty for this screen.
                    FragmentManagerUtils.addChildFragment(this,contactFragment);
                    firstPartContainer.setVisibility(View.VISIBLE);
                    secondPartContainer.setVisibility(View.VISIBLE);
                    // Phones (isTablet false) hide linearLayoutContainer while tablets show it;
                    // the other three containers are visible either way.
                    if(!UIHelpers.isTablet()){
                        linearLayoutContainer.setVisibility(View.GONE);
                    } else {
                        linearLayoutContainer.setVisibility(View.VISIBLE);
                    }

                    mainContainer.setVisibility(View.VISIBLE);
                    break;
                // tariff option
                case 11:
                   titleId = com.zalvonex.edfetmoi.android.resources.R.string.menu_tariff_option;
                   // Posted for the same reason given under screen 16; the lambda reads activity
                   // and addedFragments when it runs, not when it is posted.
                   rootView.post(() -> activity.populateTabs(11, addedFragments));
                   firstPartContainer.setVisibility(View.GONE);
                   secondPartContainer.setVisibility(View.GONE);
                   linearLayoutContainer.setVisibility(View.GONE);
                   mainContainer.setVisibility(View.GONE);
                   break;
                // online request form
                case 17:
                    titleId = com.zalvonex.edfetmoi.android.resources.R.string.HYBRIDE_ACTIVITY_TITLE_DERECL;
                    String hybridTitle = getString(com.zalvonex.edfetmoi.android.resources.R.string.hybrid_online_formular);
                    // The literal address is wrapped in a SiteCpDemandeUrl query, and the string
                    // the CMS use case returns, not the literal, becomes the fragment's "url"
                    // argument.
                    String hybridUrl = hybridQueryUseCase.getValue().invoke(new UrlQuery.SiteCpDemandeUrl("https://particulier.example/fr/accueil/aide-contact/demande.html"));
                    HybridFragmentPublic hybridFragment = new HybridFragmentPublic();
                    Bundle hybridArgs = new Bundle();
                    hybridArgs.putString("url", hybridUrl);
                    hybridArgs.putString("title", hybridTitle);
                    hybridFragment.setArguments(hybridArgs);
                    // The activity field, addedFragments and the child fragment manager all end up
                    // referring to this same instance.
                    activity.hybridFragment = hybridFragment;
                    addedFragments.add(activity.hybridFragment);
                    FragmentManagerUtils.addChildFragment(this,activity.hybridFragment);
                    firstPartContainer.setVisibility(View.GONE);
                    secondPartContainer.setVisibility(View.GONE);
                    // mainContainer is shown on both device types; only linearLayoutContainer
                    // depends on isTablet.
                    if (UIHelpers.isTablet()) {
                        linearLayoutContainer.setVisibility(View.VISIBLE);
                        mainContainer.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutContainer.setVisibility(View.GONE);
                        mainContainer.setVisibility(View.VISIBLE);
                    }
                    break;
                // legal mentions
                case 16:
                    // Both flags come from repositories reached through the use case's public
                    // fields, and each call returns its value directly on this thread.
                    GetAccessibilityCookiesAndLegalNoticesTitleIdUseCase titleIdUseCase = accessibilityTermsUseCase.getValue();
                    IsAccessibilityEnablerActiveUseCase accessibilityEnablerUseCase = titleIdUseCase.isAccessibilityEnablerActiveUseCase;
                    boolean accessibilityActive = accessibilityEnablerUseCase.enablerRepository.getRemoteEnabler(new EnablerQuery.IsAccessibilityActive()).isEnable();
                    boolean cookiesActive = titleIdUseCase.isCookiesEnabledUseCase.cookiesRepository.isCookiesEnabled();
                    // Accessibility wins over cookies: with accessibilityActive false and
                    // cookiesActive true the title is terms_cookies_and_legal_terms, and with both
                    // false it is terms_generic_legal_terms.
                    titleId = accessibilityActive ? com.zalvonex.edfetmoi.android.resources.R.string.terms_accessibility_and_legal_terms
                            : cookiesActive ? com.zalvonex.edfetmoi.android.resources.R.string.terms_cookies_and_legal_terms : com.zalvonex.edfetmoi.android.resources.R.string.terms_generic_legal_terms;
                    // Like case 11, this screen is shown through the activity's tabs, so the local
                    // containers are hidden. The pager adds its pages in a transaction of its own,
                    // which cannot run inside the one that creates this fragment: the tabs are
                    // built once it is done.
                    rootView.post(() -> activity.populateTabs(16,addedFragments));
                    firstPartContainer.setVisibility(View.GONE);
                    secondPartContainer.setVisibility(View.GONE);
                    linearLayoutContainer.setVisibility(View.GONE);
                    mainContainer.setVisibility(View.GONE);
                    break;
            }

            // Reached only when screenId is not -1, so without the argument the activity title is
            // left as it was.
            activity.setTitle(titleId);
        }

        // Runs whatever screenId is: on tablets the activity's bouton_back_private view, which
        // must exist in the activity layout, closes the whole activity.
        if (UIHelpers.isTablet()) {

            ImageView backButton = activity.findViewById(com.zalvonex.edfetmoi.R.id.bouton_back_private);

            backButton.setOnClickListener(v -> activity.finish());
        }

        // Called last, so FragmentBasique hides the loader only after the screen is set up.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The back press runs first, and the following check reads the static titleId, so
                // after screen 17 the title reverts to the contacts title.
                activity.onBackPressed();
                if (titleId == com.zalvonex.edfetmoi.android.resources.R.string.HYBRIDE_ACTIVITY_TITLE_DERECL) {
                    activity.setTitle(com.zalvonex.edfetmoi.android.resources.R.string.menu_contacts);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached here for code that runs before onActivityCreated; setHasOptionsMenu lets
        // onOptionsItemSelected receive the home item.
        this.activity = (EDFFragmentActivityPublic) this.getActivity();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the view to the container itself;
        // keeping it in rootView serves onActivityCreated and the posted tab callbacks.
        rootView = inflater.inflate(com.zalvonex.edfetmoi.R.layout.fragment_first_level_public, container, false);

        return rootView;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Refreshes the cached host so activity matches the currently attached one.
        this.activity = (EDFFragmentActivityPublic) this.getActivity();
    }

    @Override
    public void onPause() {

        super.onPause();
        this.activity = (EDFFragmentActivityPublic) this.getActivity();
    }

}
