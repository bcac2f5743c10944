/*
 * Hosts the navigation menu. On phones it is a RecyclerView with NavigationDrawerAdapter inside a
 * DrawerLayout driven by an ActionBarDrawerToggle; on tablets it is a LinearListView with
 * NavigationListAdapter. onAttach and onCreate bind the host activity, onCreateView shows a first
 * menu built without a trade agreement, and setUp wires the drawer. loadNewsFeedState later asks
 * the view model for the news-feed state and rebuilds the menu through refreshMenu. Row clicks
 * reach this fragment as section indices, and selectItem passes them to the activity and moves the
 * highlight.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfdata.repository.bill.local.BillDataStore;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesCallback;
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState;
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity;
import com.zalvonex.edfetmoi.domain.usecase.common.ShouldDisplayTariffOptionMenuTabUseCase;
import com.zalvonex.edfetmoi.domain.usecase.savings.IsGoodPlanAndSavingsActiveUseCase;
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase;
import com.zalvonex.edfetmoi.presentation.common.UITools;
import com.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class NavigationDrawerFragment extends NavigationDrawerBaseFragment implements NavigationDrawerCallbacks {

    /**
     * Static, so it is shared across instances; the fragment that created it clears it on detach.
     * onConfigurationChanged checks it for null.
     */
    public static ActionBarDrawerToggle drawerToggle;
    private ActionBarDrawerToggle ownDrawerToggle;
    public View drawerView;
    public DrawerLayout drawerLayout;
    public NavigationDrawerAdapter adapter;
    public NavigationListAdapter listAdapter;
    public RecyclerView drawerRecyclerView;
    public LinearListView drawerListView;
    public NavigationDrawerCallbacks callbacks;
    /**
     * drawerLearned mirrors the stored preference and becomes true once the drawer is opened.
     * savedStateRestored is set when state is restored. Either one stops setUp from opening the
     * drawer by itself.
     */
    public boolean drawerLearned, savedStateRestored;
    /**
     * A section index, saved and restored under the same key when the fragment is recreated.
     */
    public int selectedPosition;
    /**
     * Decides which entries buildMenuItems adds; null counts as off there, unlike in the adapter.
     */
    public Boolean newsFeedEnabled = false;
    /**
     * Set in onCreate by casting the activity, so the host must be an EDFFragmentActivityPrivate.
     */
    public EDFFragmentActivityPrivate edfActivity;

    public NavigationDrawerFragment() { /* required empty constructor */ }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("EDFPrefs", 0).getString(key, defaultValue);
    }

    /**
     * apply() writes in the background; a null context makes the call do nothing.
     */
    public static void putPrefString(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("EDFPrefs", 0);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    editor.putString(key, value);
                    editor.apply();
                }
            }
        }
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(drawerView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Entries are built in menu order. SAVINGS is always added, with its visibility taken from the
     * use case, so hiding it does not shift later rows. NEWSFEED needs newsFeedEnabled, INFOS and
     * LOGOUT appear only on phones, and TARIFF_OPTION needs a non-null agreement that the use case
     * accepts. With the news feed off, no agreement and a phone, the list has 11 entries, from
     * DASHBOARD at 0 to LOGOUT at 10.
     */
    public List<NavigationDrawerMenuItem> buildMenuItems(TradeAgreement tradeAgreement) {
        List<NavigationDrawerMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.DASHBOARD, true));
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.SAVINGS, new IsGoodPlanAndSavingsActiveUseCase().execute()));
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.CONTRACT, true));
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.BILLS_AND_PAYMENT, true));
        if (newsFeedEnabled != null && newsFeedEnabled){
            menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.NEWSFEED, true));
        }
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.EVOL_CONSO, true));
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.METER_READING, true));
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.RELOCATION, true));
        if(!UIHelpers.isTablet()) {
            menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.INFOS, true));
        }
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.ENERGY_OFFERS, true));
        menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.CONTACTS, true));
        if (tradeAgreement != null && new ShouldDisplayTariffOptionMenuTabUseCase().execute(tradeAgreement)) {
            menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.TARIFF_OPTION, true));
        }
        if(!UIHelpers.isTablet()) {
            menuItems.add(new NavigationDrawerMenuItem(NavigationMenuItem.LOGOUT, true));
        }
        return menuItems;
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    /**
     * position is a section index. On phones the drawer closes first, then the activity hears of
     * the choice through callbacks (null after onDetach), and the adapter converts the index to a
     * row to highlight. On tablets the list adapter is updated before the activity is told.
     */
    public void selectItem(int position) {
        if(!UIHelpers.isTablet()) {
            if (drawerLayout != null) {
                drawerLayout.closeDrawer(drawerView);
            }
            selectedPosition = position;
            if (callbacks != null) {
                callbacks.onItemSelected(position);
            }
            NavigationDrawerAdapter adapter = (NavigationDrawerAdapter) drawerRecyclerView.getAdapter();
            adapter.setSelectedPosition(position);
        } else {
            NavigationListAdapter adapter = (NavigationListAdapter) drawerListView.getAdapter();
            adapter.setSelectedPosition(position);
            selectedPosition = position;
            if (callbacks != null) {
                callbacks.onItemSelected(position);
            }
        }
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        // fragmentId must name the drawer view in the activity's layout; closeDrawer, openDrawer
        // and isDrawerOpen all act on that view.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        if(!UIHelpers.isTablet()) {
            this.drawerLayout.setStatusBarBackgroundColor(ContextCompat.getColor(edfActivity, R.color.dark_gray));
            drawerToggle = new ActionBarDrawerToggle(getActivity(), this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    if (!isAdded()) {
                        return;
                    }
                    // The first opening is recorded both in the field and in preferences, so later
                    // launches do not open the drawer by themselves.
                    if (!drawerLearned) {
                        drawerLearned = true;
                        putPrefString(getActivity(), "navigation_drawer_learned", "true");
                    }
                    UITools.hideKeyboard(edfActivity, edfActivity.getCurrentFocus());
                    getActivity().invalidateOptionsMenu();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    if (!isAdded()) {
                        return;
                    }
                    getActivity().invalidateOptionsMenu();
                }
            };

            ownDrawerToggle = drawerToggle;

            if (!drawerLearned && !savedStateRestored) {
                this.drawerLayout.openDrawer(drawerView);
            }

            // syncState is posted so it runs after the current layout pass. It checks for null in
            // case onDetach cleared the static toggle first.
            this.drawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (drawerToggle != null) {
                        drawerToggle.syncState();
                    }
                }
            });

            this.drawerLayout.addDrawerListener(drawerToggle);
        }
    }

    /**
     * A null or terminated agreement skips the view-model call and rebuilds with NOT_ELIGIBLE and
     * no agreement, so neither NEWSFEED nor TARIFF_OPTION appears. Otherwise the view model is
     * asked about the session's agreement entity, not the argument; the argument is used only for
     * the rebuilt menu.
     */
    public void loadNewsFeedState(final TradeAgreement tradeAgreement) {
        if (tradeAgreement == null || new IsTradeAgreementTerminatedUseCase().execute(tradeAgreement)) {
            refreshMenu(NewsFeedState.NOT_ELIGIBLE, null);
        } else {
            viewModel.checkNewsFeedOrEcoGestures(edfActivity.getSession().getTradeAgreementEntity(), new ShouldShowNewsFeedOrEcoGesturesCallback() {
                @Override
                public void onSuccess(NewsFeedState newsFeedState, List<EcoGestureEntity> ecoGestureEntity) {
                    refreshMenu(newsFeedState, tradeAgreement);
                }

                @Override
                public void onError() {
                    // An error falls back to NOT_ELIGIBLE but keeps the agreement for
                    // TARIFF_OPTION. Nothing happens if the activity is already finishing.
                    if (!edfActivity.isFinishing()) {
                        refreshMenu(NewsFeedState.NOT_ELIGIBLE, tradeAgreement);
                    }
                }

                @Override
                public void onSessionExpired() {
                    Timber.d("onSessionExpired");
                    if (!edfActivity.isFinishing()) {
                        edfActivity.onSessionExpired(1);
                    }
                }
            });
        }
    }

    /**
     * Only ELIGIBLE and CONSENTED turn the news feed on; any other state, null included, turns it
     * off. The adapter gets the flag before setSelectedPosition, because that call uses it to
     * convert the activity's menuPosition, a section index, into a row. getView() is null when no
     * view exists, and the invalidate is then skipped.
     */
    public final void refreshMenu(NewsFeedState newsFeedState, TradeAgreement tradeAgreement) {
        newsFeedEnabled = newsFeedState == NewsFeedState.ELIGIBLE || newsFeedState == NewsFeedState.CONSENTED;
        List<NavigationDrawerMenuItem> menuItems = buildMenuItems(tradeAgreement);
        View decorView = getView();
        if(UIHelpers.isTablet()) {
            listAdapter.setItems(menuItems);
            listAdapter.setExpanded(newsFeedEnabled);
            listAdapter.notifyDataSetChanged();
            drawerListView.setAdapter(listAdapter);
        } else {
            adapter.setMenuItems(menuItems);
            adapter.setNewsFeedEnabled(newsFeedEnabled);
            adapter.notifyDataSetChanged();
            drawerRecyclerView.setAdapter(adapter);

            NavigationDrawerAdapter adapter = (NavigationDrawerAdapter) drawerRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.setSelectedPosition(edfActivity.menuPosition);
            }
        }

        if (decorView != null) {
            decorView.invalidate();
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement NavigationDrawerCallbacks; otherwise attaching
            // fails with a clearer message.
            callbacks = (NavigationDrawerCallbacks) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null && !getActivity().isFinishing() && !UIHelpers.isTablet() && drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing pref defaults to "false", and Boolean.valueOf gives false for anything other
        // than "true" (ignoring case).
        String prefini = getPrefString(getActivity(), "navigation_drawer_learned", "false");
        drawerLearned = Boolean.valueOf(prefini);

        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            savedStateRestored = true;
        }

        // Needed for onOptionsItemSelected to be called on this fragment.
        setHasOptionsMenu(true);
        edfActivity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first menu has no agreement and newsFeedEnabled starts false, so NEWSFEED and
        // TARIFF_OPTION are absent until refreshMenu runs.
        List<NavigationDrawerMenuItem> menuItems = buildMenuItems(null);
        View layout;
        if(!UIHelpers.isTablet()) {
            layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
            drawerRecyclerView = layout.findViewById(R.id.drawerListView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            drawerRecyclerView.setLayoutManager(layoutManager);
            drawerRecyclerView.setHasFixedSize(true);
            adapter = new NavigationDrawerAdapter(getActivity(), menuItems);
            // The adapter reports clicks to this fragment, which passes them to the activity
            // through selectItem.
            adapter.setCallbacks(this);
            drawerRecyclerView.setAdapter(adapter);
        } else {
            layout = inflater.inflate(R.layout.fragment_navigation_list, container, false);
            drawerListView = layout.findViewById(R.id.listview);
            listAdapter = new NavigationListAdapter(getActivity(), menuItems);
            drawerListView.setAdapter(listAdapter);
            drawerListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView linearListView, View view, int index, long id) {
                    // Maps a list index to the section numbers the phone list uses, where 8 is the
                    // INFOS row. With the news feed off, 0 to 3 stay, 4 to 6 gain 1, and 7 and up
                    // gain 2 (ENERGY_OFFERS at 7 becomes 9). With it on, 8 and up gain 1
                    // (ENERGY_OFFERS at 8 becomes 9).
                    if (newsFeedEnabled != null && !newsFeedEnabled) {
                        if (index >= 7) {
                            onItemSelected((index + 2));
                        } else if (index < 4) {
                            onItemSelected(index);
                        } else {
                            onItemSelected((index + 1));
                        }
                    } else {
                        if (index < 8) {
                            onItemSelected(index);
                        } else {
                            onItemSelected((index + 1));
                        }
                    }
                }
            });
        }
        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
        if (drawerToggle != null && drawerToggle == ownDrawerToggle) {
            if (drawerLayout != null) {
                drawerLayout.removeDrawerListener(drawerToggle);
            }
            drawerToggle = null;
        }
        ownDrawerToggle = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance to consume the home button.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // While in telepayment, any options item the toggle did not take ends it. openSection gets
        // 3, the number the menu gives BILLS_AND_PAYMENT, data is refreshed, the flag is cleared
        // and the item counts as handled.
        if (edfActivity.isInTelepayment) {
            // Delete the locally stored telepayment info
            if (edfActivity.getSession().getTradeAgreementEntity() != null) {
                BillDataStore.INSTANCE.deleteTelepaymentInfo(edfActivity.getSession().getTradeAgreementEntity().getId());
            }

            edfActivity.openSection(3);
            edfActivity.refreshData();
            edfActivity.isInTelepayment = false;
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", selectedPosition);
    }

    @Override
    public void onItemSelected(int position) {
        // The adapter has already turned the row into a section index, so the value goes straight
        // to selectItem.
        selectItem(position);
    }

}
