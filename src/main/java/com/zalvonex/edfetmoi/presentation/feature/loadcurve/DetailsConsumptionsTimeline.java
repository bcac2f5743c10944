/*
 * Shows one day's electricity use as a bar chart with one bar per half hour, in euros or kWh, and
 * lets the user step between days within a date range, pick a day from a calendar and, on phones,
 * switch to a landscape variant. onCreateView reads the day, the range and flags from the fragment
 * arguments, and onActivityCreated binds the views. With arguments it builds the half-hour slots
 * and wires the unit toggles; without them it shows the error state. renderConsumptions turns the
 * readings into bar entries per tariff heading, and the selection marker later reads those same
 * entry lists and tariffHeadings. The day-navigation handlers first move dateSelected, then ask
 * the inherited viewModel to reload, then let clearData enable or disable the chevrons against the
 * range.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.edelia.BandeauPrincipalConsolineModel;
import com.zalvonex.edfetmoi.data.model.edelia.Consumptions;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity;
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType;
import com.zalvonex.edfetmoi.domain.usecase.common.date.TransformStringToFormattedStringDateUseCase;
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Phones and tablets are told apart by UIHelpers.isTablet(). Only phones get the orientation
 * listener, the landscape toggle and the options-menu calendar item. Tablets use tabletControls
 * and calendarIcon instead.
 */
public class DetailsConsumptionsTimeline extends OldLoadCurveFragment {

    /** The host activity, set in onActivityCreated (the base class holds it as mActivity). */
    public EDFFragmentActivityPrivate activity;

    /**
     * Inflated in onCreateView. Every view lookup in onActivityCreated, initViews and loadData
     * goes through it, so those methods only work once onCreateView has run.
     */
    public View rootView;

    /**
     * The day on screen, in the "yyyy-MM-dd" form that onActivityCreated formats from and that
     * renderConsumptions compares against the date part of each timestamp. nextDayLabel and
     * previousDayLabel move it by one day, and configure replaces it.
     */
    public String dateSelected;

    public BarChart chart;
    public FrameLayout loadingView;

    public ImageView previousButton;
    public ImageView nextButton;
    public TextView dateTitle;

    public ImageView landscapeIcon;

    /**
     * After a successful render this holds only the selected day's readings. That matters because
     * countTariffHeadings rescans it each time the marker listener fires.
     */
    public List<Consumptions> consumptions;
    /**
     * The distinct non-null tariff headings in first-seen order, rebuilt by every
     * countTariffHeadings call. Index 0 feeds the primary data set and index 1 the secondary one.
     */
    public ArrayList<String> tariffHeadings;
    /**
     * Filled by buildHalfHourSlots with 49 values, 0.0, 0.5 … 23.5, 24.0. The render loops stop
     * before the last value, so 48 slots are charted. It is only built when the fragment has
     * arguments, and renderConsumptions reads it on every render.
     */
    public ArrayList<Float> halfHourSlots;

    public Button euroButton, kwhButton;
    public TextView markerPrimaryText, markerHourText, markerLabelText;
    /**
     * The data sets and entry lists are rebuilt on every render. The marker listener decides what
     * to show by checking which entry list contains the selected entry, so these fields must stay
     * the ones handed to the chart.
     */
    public BarDataSet primaryDataSet;
    public BarDataSet missingDataSet;
    public BarDataSet secondaryDataSet;
    public BarDataSet secondaryMissingDataSet;
    public List<BarEntry> primaryEntries;
    public List<BarEntry> missingEntries;
    public List<BarEntry> secondaryEntries;
    public List<BarEntry> secondaryMissingEntries;

    /**
     * True only when onCreateView found arguments. It decides whether onActivityCreated prepares
     * the chart or goes straight to the error state, and it is passed on to the landscape variant.
     */
    public boolean fromBundle = false;
    public View.OnClickListener nextClickListener;
    public View.OnClickListener previousClickListener;
    public OrientationEventListener orientationListener;
    /**
     * Set by openLandscape and cleared in onCreateView, it stops the orientation listener from
     * opening the landscape screen a second time.
     */
    public boolean landscapeOpened = false;
    public CardView cardView;
    public View errorView;
    public TextView errorText;
    /**
     * Chooses cost or energy as bar height, the y-axis unit, which toggle is highlighted and
     * whether the x-axis line is drawn. onActivityCreated resets it to euros.
     */
    public boolean isEuro;
    public LinearLayout chartContainer;
    /**
     * Set when the landscape screen was opened by tapping the toggle. While it is true, a sensor
     * reading in the landscape band does not open the screen again. The listener clears it once
     * the device leaves that band.
     */
    public boolean fromButton = false;
    public View footerView;
    public View dateNavigation;
    public View tabletControls;
    public View chartHeader;
    public ImageView calendarIcon;
    public MenuItem calendarMenuItem;
    public View portraitToggle;
    public TextView subtitleText;
    /** The toggle that opens the landscape screen; the landscape variant hides it (initViews). */
    public View hiddenInLandscapeView;

    public static DetailsConsumptionsTimeline newInstance() {
        return new DetailsConsumptionsTimeline();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be an EDFFragmentActivityPrivate, otherwise this cast throws
        // ClassCastException.
        activity = (EDFFragmentActivityPrivate) getActivity();

        // Skips all view setup when the fragment is detached or the activity is closing, leaving
        // every view field null.
        if (activity != null && !activity.isFinishing() && isAdded()) {

            activity.setTitle(R.string.load_curve_title);
            chart = rootView.findViewById(R.id.fragment_loadcurve_chart);
            loadingView = rootView.findViewById(R.id.fragment_loadcurve_loader);
            dateTitle = rootView.findViewById(R.id.fragment_loadcurve_date_text);
            previousButton = rootView.findViewById(R.id.fragment_loadcurve_previous_button);
            nextButton = rootView.findViewById(R.id.fragment_loadcurve_next_button);
            chartHeader = rootView.findViewById(R.id.chart_header);
            footerView = rootView.findViewById(R.id.fragment_loadcurve_footer);
            dateNavigation = rootView.findViewById(R.id.fragment_loadcurve_bandeau_date);
            landscapeIcon = rootView.findViewById(R.id.fragment_loadcurve_portrait_button);
            euroButton = rootView.findViewById(R.id.fragment_loadcurve_euro_button);
            kwhButton = rootView.findViewById(R.id.fragment_loadcurve_kwh_button);
            tabletControls = rootView.findViewById(R.id.fragment_loadcurve_landscape_controls);
            calendarIcon = rootView.findViewById(R.id.fragment_loadcurve_calendar_icon);
            isEuro = true;
            errorView = rootView.findViewById(R.id.error_block);
            // The message view is searched inside the error block rather than the whole layout, so
            // the id only has to be unique within that block.
            errorText = errorView.findViewById(R.id.error_message);
            chartContainer = rootView.findViewById(R.id.chart_container);
            subtitleText = rootView.findViewById(R.id.fragment_loadcurve_subtitle);
            // Called after the shared lookups and before the phone-only ones, so
            // hiddenInLandscapeView is set on tablets too.
            initViews();

            // The loader stays up until renderConsumptions or showError hides it, or until the
            // no-arguments branch below hides it at once.
            this.loadingView.setVisibility(View.VISIBLE);

            // Start empty so the lists exist before the first render. renderConsumptions replaces
            // them with fresh lists.
            primaryEntries = new ArrayList<>();
            missingEntries = new ArrayList<>();

            if (!UIHelpers.isTablet()) {
                setupOrientationListener();
                // These two views are only looked up on phones and stay null on tablets. configure
                // and setPortraitButtonVisibility check for null before using them.
                cardView = rootView.findViewById(R.id.fragment_loadcurve_line);
                portraitToggle = rootView.findViewById(R.id.fragment_loadcurve_portrait_toggle);
                dateNavigation.setVisibility(View.VISIBLE);
                // setFooterVisibility works inverted: true makes the footer INVISIBLE. So when the
                // chart header is visible the argument is false and the footer is shown, and when
                // the header is hidden the footer is hidden.
                setFooterVisibility(chartHeader.getVisibility() != View.VISIBLE);
                portraitToggle.setOnClickListener(v -> {
                    fromButton = true;  // Marque que le clic vient du bouton
                    openLandscape();          // Ouvre le mode paysage
                });
            }
            // Reformats dateSelected from "yyyy-MM-dd" into a long form with weekday name, day,
            // month name and year.
            this.dateTitle.setText(new TransformStringToFormattedStringDateUseCase().execute("EEEE d MMMM yyyy", this.dateSelected, "yyyy-MM-dd"));

            // Only the listeners are created here. clearData attaches them to the chevrons, or
            // detaches them, depending on where dateSelected sits in the range.
            setupPreviousButton();
            setupNextButton();

            // With arguments the chart can be built: the toggle colours match isEuro, the slots
            // exist for renderConsumptions, and the toggle handlers are set. Without arguments
            // there is no date to load, so the loader, date navigation (or tablet controls) and
            // footer are hidden and the error message is shown.
            if (fromBundle) {

                updateToggleButtons();

                buildHalfHourSlots();

                bindToggleButtons();

            } else {

                this.loadingView.setVisibility(View.GONE);

                if (!UIHelpers.isTablet()) {
                    dateNavigation.setVisibility(View.GONE);
                    setFooterVisibility(false);
                } else {
                    tabletControls.setVisibility(View.GONE);
                }

                showErrorState();

            }
        }
    }

    /** The views both orientations share beyond the ones above (the landscape variant hides its own). */
    public void initViews() {
        hiddenInLandscapeView = rootView.findViewById(R.id.fragment_loadcurve_portrait_toggle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_loadcurve, container, false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // When the key is missing, a fixed default date is used instead of null, so the date
            // parsing further on always has a string to work with.
            this.dateSelected = bundle.getString("DATE_SELECTED", "1990-01-01");
            fromButton = bundle.getBoolean("fromButton", false);
            // The range bounds may be null. clearData then skips all chevron updates, because it
            // only runs when both bounds are set.
            setRangeStart(bundle.getString("BUNDLE_FIRST_DATE", null));
            setRangeEnd(bundle.getString("BUNDLE_LAST_DATE", null));
            fromBundle = true;
        }
        // Needed for onCreateOptionsMenu to be called, which is where calendarMenuItem gets
        // captured.
        this.setHasOptionsMenu(true);
        // Cleared on every new view so the orientation listener may open the landscape screen
        // again after the user comes back from it.
        landscapeOpened = false;
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // Calendar item of the options menu
        calendarMenuItem = menu.findItem(R.id.action_calendar);

    }

    /**
     * Requests sensor landscape and builds the landscape variant. It is given the day, the flags
     * and the range under the same keys that onCreateView reads. It then replaces this fragment
     * through FragmentManagerUtils.
     */
    public void openLandscape() {

        Fragment detailsConsumptionsTimelineLandscape = DetailsConsumptionsTimelineLandscape.newInstance();

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        Bundle args = new Bundle();

        args.putString("DATE_SELECTED", this.dateSelected);
        args.putBoolean("fromButton", this.fromButton);
        args.putBoolean("isFromBundle", this.fromBundle);
        args.putString("BUNDLE_FIRST_DATE", this.getRangeStart());
        args.putString("BUNDLE_LAST_DATE", this.getRangeEnd());

        detailsConsumptionsTimelineLandscape.setArguments(args);

        // Runs any queued fragment transactions first, so the replacement is applied on top of
        // them and not merged with one still pending.
        activity.getSupportFragmentManager().executePendingTransactions();
        FragmentManagerUtils.replaceFragment(activity, detailsConsumptionsTimelineLandscape);
        // Keeps the orientation listener from opening the same screen again while the replacement
        // is in progress.
        landscapeOpened = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // On phones, when the fragment goes away but the activity stays, the activity is locked
        // back to portrait and the sensor listener is stopped. Nothing is done when the activity
        // itself is finishing.
        if (!UIHelpers.isTablet() && activity != null && !activity.isFinishing())
        {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (orientationListener != null) {
                orientationListener.disable();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The sensor only listens while the fragment is in the foreground. canDetectOrientation is
        // false on devices without a usable sensor, and enabling is skipped there.
        if (this.orientationListener != null && this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume so no orientation events arrive while the fragment is paused.
        if (this.orientationListener != null && this.orientationListener.canDetectOrientation()) {
            this.orientationListener.disable();
        }
    }

    @Override
    public void loadData() {

        // Phones open the calendar from the options-menu item. Tablets show the tablet control bar
        // and open it from calendarIcon. Both paths pass this fragment and the range bounds to
        // CalendarCourbeChargeFragment.showCalendar.
        if (!UIHelpers.isTablet()) {
            calendarMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    trackCalendarClick();
                    Date date = Calendar.getInstance().getTime();
                    try {
                        // Formatting the current time and parsing it back through the same
                        // formatter keeps only the fields its pattern holds, so the calendar opens
                        // on today without the time of day. If parsing fails, the raw current time
                        // is passed on.
                        date = new DateFormatHolder().getFormat().parse(new DateFormatHolder().getFormat().format(date));
                    } catch (ParseException e) {
                        Timber.e(e, "StackTrace");
                    }

                    CalendarCourbeChargeFragment.showCalendar(date, DetailsConsumptionsTimeline.this, activity, getRangeStart(), getRangeEnd());
                    return true;
                }
            });
        } else {
            // Looked up again from rootView, so the listener goes on the view currently in the
            // layout.
            calendarIcon = rootView.findViewById(R.id.fragment_loadcurve_calendar_icon);

            tabletControls.setVisibility(View.VISIBLE);
            calendarIcon.setOnClickListener(v -> {
                trackCalendarClick();
                Date date = Calendar.getInstance().getTime();
                try {
                    date = new DateFormatHolder().getFormat().parse(new DateFormatHolder().getFormat().format(date));
                } catch (ParseException e) {
                    Timber.e(e, "StackTrace");
                }
                CalendarCourbeChargeFragment.showCalendar(date, DetailsConsumptionsTimeline.this, activity, getRangeStart(), getRangeEnd());
            });

        }
    }

    @Override
    public void renderConsumptions(List<? extends Consumptions> consumptions) {

        // The loader is hidden before anything else, so it disappears on the error paths too.
        this.loadingView.setVisibility(View.GONE);

        this.consumptions = new ArrayList<>();

        // A null list leaves consumptions as an empty list and shows the error state.
        // tariffHeadings and the entry lists are left untouched.
        if(consumptions == null) {
            showErrorState();
            return;
        } else {
            // Unchecked cast. The caller's list is kept and its elements' timestamps are rewritten
            // in place below.
            this.consumptions = (List<Consumptions>) consumptions;
        }

        ArrayList<Float> hours  = new ArrayList<>();
        List<Consumptions> tempConsumptions = new ArrayList<>();

        for (int i = 0; i < this.consumptions.size(); i++) {
            Date date = null;
            try {
                // Joda parses the timestamp string. A reading whose timestamp cannot be parsed
                // keeps its timestamp and is left out of the chart.
                date = new DateTime(this.consumptions.get(i).getTimestamp()).toDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (date != null) {
                // formatTimestamp moves each reading to GlobalConstants.TIMEZONE and half an hour
                // earlier, so every reading is keyed by the start of its half hour.
                this.consumptions.get(i).setTimestamp(this.formatTimestamp(date));

                String timestamp = this.consumptions.get(i).getTimestamp();
                int indexT = timestamp.indexOf("T");
                // Takes the text between the "T" and the last colon and turns it into a decimal
                // hour. For "…T13:30:00Z" that gives "13:30", then "13.30", then "13.50", so 13.5.
                // "…T07:00:00Z" gives "07.00", so 7.0. Only minutes 00 and 30 become slot values.
                String hourAndMin = timestamp.substring(indexT + 1, timestamp.lastIndexOf(":")).replace(":", ".").replace(".3", ".5");
                Float time = Float.parseFloat(hourAndMin);
                String dateTime = timestamp.substring(0, indexT);
                // Keeps only readings from the selected day. hours and tempConsumptions are filled
                // together, so index k in one always matches index k in the other.
                if (dateTime.equals(this.dateSelected)) {
                    hours.add(time);
                    tempConsumptions.add(this.consumptions.get(i));
                }
            }
        }

        // countTariffHeadings runs here over all readings that were passed in, not just the day's.
        // One heading gives a single series and two give split series. Zero, three or more
        // headings, or an empty list, lead to the error state.
        if (!this.consumptions.isEmpty() && this.countTariffHeadings() == 1) {
            this.bindTile(this.tariffHeadings);
            primaryEntries = new ArrayList<>();
            missingEntries = new ArrayList<>();
            this.chart.setVisibility(View.VISIBLE);
            chartContainer.setVisibility(View.VISIBLE);
            setPortraitButtonVisibility(false);
            if (UIHelpers.isTablet()) {
                calendarIcon.setVisibility(View.VISIBLE);
            }

            // For each of the 48 slots, the first reading with the same decimal hour is used.
            // Half-hour values are exact in binary, so Float.equals matches 13.5 with 13.5. In
            // euros a reading with no cost becomes a missing entry. A slot with no reading at all
            // becomes a zero-height missing entry at that slot's x.
            for (int j = 0; j < this.halfHourSlots.size() - 1; j++) {
                boolean containsHour = false;

                for (int k = 0; k < hours.size(); k++) {
                    if (this.halfHourSlots.get(j).equals(hours.get(k))) {
                        containsHour = true;

                        if (this.isEuro) {
                            if (tempConsumptions.get(k).getCost() != null) {
                                primaryEntries.add(new BarEntry(hours.get(k), (float) (double) tempConsumptions.get(k).getCost()));
                            } else {
                                missingEntries.add(new BarEntry(hours.get(k), 0.0F));
                            }
                        } else {
                            primaryEntries.add(new BarEntry(hours.get(k), (float) tempConsumptions.get(k).getEnergy()));
                        }
                        break;
                    }
                }
                if (!containsHour) {
                    missingEntries.add(new BarEntry(this.halfHourSlots.get(j), 0.0F));
                }
            }
            // From here consumptions holds only the day's readings, so later countTariffHeadings
            // calls from the marker count only that day's headings.
            this.consumptions = tempConsumptions;
            primaryDataSet = new BarDataSet(primaryEntries, this.getBoardLabel(tariffHeadings.get(0)));
            missingDataSet = new BarDataSet(missingEntries, "");

            List<IBarDataSet> list = new ArrayList<>();
            list.add(this.primaryDataSet);
            list.add(this.missingDataSet);

            primaryDataSet.setColor(getBoardPosition(tariffHeadings.get(0)));
            missingDataSet.setColor(activity.getResources().getColor(R.color.white));

            XAxis xAxis = this.chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));
            // Labels each x position with its whole hour. 24.0 becomes 0.0. The digits before the
            // dot are kept, so 13.5 prints as "13.5" and is cut to "13", and both bars of an hour
            // share the same hour label.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float timestamp, AxisBase axis) {

                    if (timestamp == 24.0f) {
                        timestamp = 0.0f;
                    }

                    int indexDot = String.valueOf(timestamp).indexOf(".");
                    return activity.getString(R.string.string_hour, String.valueOf(timestamp).substring(0, indexDot));
                }
            });

            configureAxis(
                    this.isEuro ? AxisUnit.EURO : AxisUnit.KWH);

            // Every missing entry is created with y 0, so each one gets the close icon. The index
            // i lines up with the data set because the set was built from this same list.
            for (int i = 0; i < missingEntries.size(); i++) {
                if (missingEntries.get(i).getY() == 0.0) {
                    missingDataSet.getEntryForIndex(i).setIcon(activity.getResources().getDrawable(R.drawable.ic_close));
                }
            }

            setupMarker(primaryDataSet);
            errorView.setVisibility(View.GONE);
            Description description = new Description();

            description.setText("");
            chart.setDescription(description);

            // The legend is turned off when the first heading has an empty label or any heading is
            // the empty string.
            if (this.getBoardLabel(tariffHeadings.get(0)).isEmpty() || tariffHeadings.contains("")) {
                chart.getLegend().setEnabled(false);
            }
            this.setChartData(list);
        } else if (!this.consumptions.isEmpty() && this.countTariffHeadings() == 2) {

            this.bindTile(this.tariffHeadings);
            primaryEntries = new ArrayList<>();
            missingEntries = new ArrayList<>();
            secondaryEntries = new ArrayList<>();
            secondaryMissingEntries = new ArrayList<>();
            chart.setVisibility(View.VISIBLE);
            chartContainer.setVisibility(View.VISIBLE);
            setPortraitButtonVisibility(false);

            for (int i = 0; i < this.halfHourSlots.size() - 1; i++) {

                if (hours.contains(this.halfHourSlots.get(i))) {

                    if (tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getTariffHeading() != null) {
                        if (tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getCost() != null) {
                            if (tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getTariffHeading().equals(tariffHeadings.get(0))) {
                                if (isEuro) {
                                    primaryEntries.add(new BarEntry(this.halfHourSlots.get(i), (float) (double) tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getCost()));
                                } else {
                                    primaryEntries.add(new BarEntry(this.halfHourSlots.get(i), (float) tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getEnergy()));
                                }
                            } else {
                                if (isEuro) {
                                    secondaryEntries.add(new BarEntry(this.halfHourSlots.get(i), (float) (double) tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getCost()));
                                } else {
                                    secondaryEntries.add(new BarEntry(this.halfHourSlots.get(i), (float) tempConsumptions.get(hours.indexOf(this.halfHourSlots.get(i))).getEnergy()));
                                }
                            }
                        } else
                            missingEntries.add(new BarEntry(this.halfHourSlots.get(i), 0.0F));
                    } else
                        missingEntries.add(new BarEntry(this.halfHourSlots.get(i), 0.0F));
                } else
                    missingEntries.add(new BarEntry(this.halfHourSlots.get(i), 0.0F));
            }

            primaryDataSet = new BarDataSet(primaryEntries, this.getBoardLabel(tariffHeadings.get(0)));
            missingDataSet = new BarDataSet(missingEntries, "");
            secondaryDataSet = new BarDataSet(secondaryEntries, this.getBoardLabel(tariffHeadings.get(1)));
            // Added to the chart with the same white colour as the other missing series. Its icons
            // are set by the loop further down.
            secondaryMissingDataSet = new BarDataSet(secondaryMissingEntries, "");
            List<IBarDataSet> list = new ArrayList<>();
            list.add(this.primaryDataSet);
            list.add(this.missingDataSet);
            list.add(this.secondaryDataSet);
            list.add(this.secondaryMissingDataSet);

            primaryDataSet.setColor(getBoardPosition(tariffHeadings.get(0)));
            missingDataSet.setColor(activity.getResources().getColor(R.color.white));

            secondaryDataSet.setColor(getBoardPosition(tariffHeadings.get(1)));
            secondaryMissingDataSet.setColor(activity.getResources().getColor(R.color.white));

            XAxis xAxis = this.chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float timestamp, AxisBase axis) {

                    if (timestamp == 24.0f) {
                        timestamp = 0.0f;
                    }

                    int indexDot = String.valueOf(timestamp).indexOf(".");

                    return activity.getString(R.string.string_hour, String.valueOf(timestamp).substring(0, indexDot));
                }

            });
            configureAxis(
                    this.isEuro ? AxisUnit.EURO : AxisUnit.KWH);

            for (int i = 0; i < missingEntries.size(); i++) {
                if (missingEntries.get(i).getY() == 0.0) {
                    missingDataSet.getEntryForIndex(i).setIcon(activity.getResources().getDrawable(R.drawable.ic_close));
                }
            }

            // Same icon pass as above, for the secondary missing series.
            for (int i = 0; i < secondaryMissingEntries.size(); i++) {
                if (secondaryMissingEntries.get(i).getY() == 0.0) {
                    secondaryMissingDataSet.getEntryForIndex(i).setIcon(activity.getResources().getDrawable(R.drawable.ic_close));
                }
            }

            setupMarker(primaryDataSet);
            errorView.setVisibility(View.GONE);
            Description description = new Description();

            description.setText("");
            chart.setDescription(description);

            if (this.getBoardLabel(tariffHeadings.get(0)).isEmpty() || tariffHeadings.contains("")) {
                chart.getLegend().setEnabled(false);
            }
            this.setChartData(list);
        } else {
            // The chart is hidden and the inherited hideTile runs. The data sets and chart data
            // stay as the last successful render left them.
            showErrorState();
            this.hideTile();
            return;
        }

    }

    @Override
    public void showError() {
        // Called when loading fails, so the loader is cleared before the message is shown.
        loadingView.setVisibility(View.GONE);

        showErrorState();
    }

    /**
     * Shows the load-curve error message and hides the chart and its container. Passing true to
     * setPortraitButtonVisibility hides the landscape toggle on phones.
     */
    public void showErrorState() {
        errorView.setVisibility(View.VISIBLE);
        errorText.setText(activity.getResources().getString(R.string.load_curve_error_message));
        this.chart.setVisibility(View.GONE);
        chartContainer.setVisibility(View.GONE);
        setPortraitButtonVisibility(true);
    }

    /**
     * Lets outside code switch to another day after the views are bound, since it writes to
     * dateTitle right away. It asks the viewModel for that day's curve, resets the marker and
     * refreshes the chevrons for the new date.
     */
    public void configure(String dateSelectedToSet, EDFFragmentActivityPrivate edfFragmentActivityPrivate) {

        activity = edfFragmentActivityPrivate;

        this.dateSelected = dateSelectedToSet;

        this.dateTitle.setText(BandeauPrincipalConsolineModel.getTextdateFromStringDateWithYear(this.dateSelected));

        if (cardView != null) {
            cardView.setVisibility(View.VISIBLE);
        }

        viewModel.updateLoadCurveData(dateSelected, activity.getSession().getTradeAgreementEntity());

        setupMarker(this.primaryDataSet);

        clearData();
    }

    /**
     * Refreshes the day-navigation chevrons for dateSelected. At the range end, next shows the
     * inactive icon, is not clickable and has no listener; at the range start, previous does the
     * same; otherwise the listeners from setupNextButton and setupPreviousButton are put back. For
     * example, when dateSelected equals the range start, only previous is disabled. If any of the
     * three dates fails to parse, the chevrons keep their previous state.
     */
    @Override
    public void clearData() {

        if (getRangeEnd() != null && getRangeStart() != null) {

            SimpleDateFormat formatter = new DateFormatHolder().getFormat();
            Date currentDate;
            Date endDate;
            Date startDate;
            try {
                currentDate = formatter.parse(this.dateSelected);
                endDate = formatter.parse(getRangeEnd());
                startDate = formatter.parse(getRangeStart());
                if (currentDate.equals(endDate)) {
                    nextButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_right_inactif));
                    nextButton.setClickable(false);
                    nextButton.setOnClickListener(null);
                } else {
                    nextButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_right));
                    nextButton.setClickable(true);
                    nextButton.setOnClickListener(this.nextClickListener);
                }
                if (currentDate.equals(startDate)) {
                    previousButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_left_inactif));
                    previousButton.setClickable(false);
                    previousButton.setOnClickListener(null);
                } else {
                    previousButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_left));
                    previousButton.setClickable(true);
                    previousButton.setOnClickListener(this.previousClickListener);
                }
                // Consents are read only when the session has a trade agreement; without one the
                // consent check is skipped.
                List<ConsentEntity> consents;
                if (activity.getSession().getTradeAgreementEntity() != null)
                    consents = ConsentDataStore.INSTANCE.getConsents(activity.getSession().getTradeAgreementEntity().getId());
                else
                    consents = null;
                if (consents != null && !consents.isEmpty()) {
                    String consentDate = null;
                    // If several LINKY_DAILY consents exist, the last one with a non-null
                    // acceptance date wins.
                    for (ConsentEntity consent : consents) {
                        if (consent.getType() == ConsentType.LINKY_DAILY) {
                            if (consent.getLastAcceptanceConsentDate() != null) {
                                consentDate = consent.getLastAcceptanceConsentDate().toString();
                            }
                        }
                    }
                    // When the selected day matches that consent date in its toString form,
                    // ignoring case, previous is also shown inactive and made non-clickable. Only
                    // the icon and clickability change here.
                    if (consentDate != null && consentDate.equalsIgnoreCase(dateSelected)) {
                        previousButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.chevron_left_inactif));
                        previousButton.setClickable(false);
                    }
                }

            } catch (ParseException e) {
                Timber.e(e, "StackTrace");
            }
        }


    }

    public final void setupPreviousButton() {
        // The order matters: previousDayLabel moves dateSelected back one day before the reload
        // request and clearData read it, so both see the new day.
        this.previousClickListener = v -> {
            trackPreviousClick(isEuro);
            dateTitle.setText(previousDayLabel());
            if (cardView != null)
                cardView.setVisibility(View.VISIBLE);
            viewModel.updateLoadCurveData(dateSelected, activity.getSession().getTradeAgreementEntity());
            trackPageView(isEuro);
            setupMarker(primaryDataSet);
            clearData();
        };
    }

    public final void setupNextButton() {
        // Same sequence as the previous-day handler, with nextDayLabel moving dateSelected forward
        // one day first.
        this.nextClickListener = v -> {
            trackNextClick(isEuro);
            dateTitle.setText(nextDayLabel());
            if (cardView != null)
                cardView.setVisibility(View.VISIBLE);
            viewModel.updateLoadCurveData(dateSelected, activity.getSession().getTradeAgreementEntity());
            trackPageView(isEuro);
            setupMarker(primaryDataSet);
            clearData();
        };
    }


    public final void bindToggleButtons() {

        // Switching unit restyles the toggles and requests the same day again. The bars change
        // when the new data is rendered, because renderConsumptions reads isEuro.
        this.kwhButton.setOnClickListener(v -> {
            this.isEuro = false;
            this.setupMarker(primaryDataSet);
            updateToggleButtons();
            viewModel.updateLoadCurveData(dateSelected, activity.getSession().getTradeAgreementEntity());
            trackPageView(this.isEuro);
        });

        this.euroButton.setOnClickListener(v -> {
            this.isEuro = true;
            this.setupMarker(primaryDataSet);
            updateToggleButtons();
            viewModel.updateLoadCurveData(dateSelected, activity.getSession().getTradeAgreementEntity());
            trackPageView(this.isEuro);
        });

    }

    /**
     * The selected unit gets the button colour with white text. The other gets a white background
     * with the dark text colour.
     */
    public final void updateToggleButtons() {

        if (this.isEuro) {
            this.euroButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.edf_bouton_bleu));
            this.euroButton.setTextColor(Color.WHITE);

            this.kwhButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

            this.kwhButton.setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));
        } else {

            this.kwhButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.edf_bouton_bleu));
            this.kwhButton.setTextColor(Color.WHITE);

            this.euroButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

            this.euroButton.setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));
        }
    }

    /**
     * Sets the left-axis labels to two decimals in GlobalConstants.LOCALE plus the unit. For
     * example 1.5 becomes 1.50 followed by " kWh" or " €", with that locale's decimal separator.
     * Every unit other than KWH gets the euro suffix.
     */
    public final void configureAxis(AxisUnit unit) {
        YAxis y = chart.getAxisLeft();
        y.setTextColor(ContextCompat.getColor(activity, R.color.bloc_background_fonce));
        ValueFormatter formatter;

        switch (unit) {
            case KWH:
                formatter = new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float v, AxisBase axisBase) {
                        return String.format(GlobalConstants.LOCALE, "%.2f", v) + " kWh";
                    }
                };
                break;
            default:
                formatter = new ValueFormatter() {
                    @Override
                    public String getAxisLabel(float v, AxisBase axisBase) {
                        return String.format(GlobalConstants.LOCALE, "%.2f", v) + " €";
                    }
                };
                break;
        }

        y.setValueFormatter(formatter);
    }

    /**
     * Bars are 0.15 x-units wide on slots 0.5 apart, so neighbouring bars leave a gap. On phones
     * in portrait at most 10 x-units, about 20 half-hour bars, are visible at once and the rest is
     * reached by scrolling. invalidate redraws with the new data.
     */
    public final void setChartData(List<IBarDataSet> dataSets) {

        if (this.chart != null) {
            configureChart();
            BarData barData = new BarData(dataSets);
            barData.setBarWidth(0.15f);
            barData.setDrawValues(false);
            this.chart.setData(barData);
            if (!UIHelpers.isTablet() && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.chart.setVisibleXRangeMaximum(10);
                this.chart.setAutoScaleMinMaxEnabled(false);
            }
            this.chart.invalidate();

        }
    }

    /**
     * The left axis starts at 0 and steps by at least 0.01, matching the two-decimal labels. The
     * right axis, double-tap zoom and scaling are off. Tablets get a wider left offset than
     * phones.
     */
    public final void configureChart() {

        if (chart != null) {

            chart.setDoubleTapToZoomEnabled(false);
            chart.getAxisRight().setEnabled(false);
            this.chart.getAxisLeft().setGranularity(0.01f);
            chart.getXAxis().setDrawGridLines(false);
            this.chart.getXAxis().resetAxisMinimum();
            this.chart.getAxisLeft().setAxisMinimum(0);
            this.chart.getXAxis().setGranularityEnabled(true);
            chart.getAxisLeft().setDrawAxisLine(false);

            if (isEuro) {
                chart.getXAxis().setDrawAxisLine(true);
            } else {
                chart.getXAxis().setDrawAxisLine(false);
            }

            this.chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

            Legend legend = this.chart.getLegend();
            legend.setTextSize(12);


            Description description = new Description();
            description.setText("");
            chart.setDescription(description);
            chart.setScaleEnabled(false);

            if(UIHelpers.isTablet()) {
                chart.setExtraOffsets(20, 0, 40, 0);
            } else {
                chart.setExtraOffsets(6, 0, 40, 0);
            }
        }

    }

    /**
     * i runs from 0 to 24 inclusive and adds a half hour after every hour except 24, so the list
     * holds 24 × 2 + 1 = 49 values.
     */
    public final void buildHalfHourSlots() {
        halfHourSlots = new ArrayList<>();

        for (int i = 0; i <= 24; ++i) {
            halfHourSlots.add((float) i);
            if (i != 24) {
                halfHourSlots.add((float) (i + 0.5));
            }
        }
    }

    /**
     * Besides returning the label, this stores the next day in dateSelected, so calling it twice
     * moves two days. Calendar.add on DAY_OF_YEAR carries over month and year ends. The weekday
     * and month names come from GlobalConstants.LOCALE.
     */
    public final String nextDayLabel() {
        Calendar calendar = Calendar.getInstance();
        String nextDay = "";
        SimpleDateFormat formatter = new DateFormatHolder().getFormat();
        Date date = null;

        try {
            date = formatter.parse(this.dateSelected);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.getTime();

        nextDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, GlobalConstants.LOCALE) + " " + calendar.get(Calendar.DAY_OF_MONTH) + " " +
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, GlobalConstants.LOCALE) + " " + calendar.get(Calendar.YEAR);


        this.dateSelected = formatter.format(calendar.getTime());

        return nextDay;
    }

    /**
     * Mirror of nextDayLabel one day back. It also overwrites dateSelected, so callers rely on
     * that side effect before reloading.
     */
    public final String previousDayLabel() {
        Calendar calendar = Calendar.getInstance();
        String previousDay = "";
        SimpleDateFormat formatter = new DateFormatHolder().getFormat();
        Date date = null;

        try {
            date = formatter.parse(this.dateSelected);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        calendar.getTime();

        previousDay = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, GlobalConstants.LOCALE) + " " + calendar.get(Calendar.DAY_OF_MONTH) + " " +
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, GlobalConstants.LOCALE) + " " + calendar.get(Calendar.YEAR);


        this.dateSelected = formatter.format(calendar.getTime());

        return previousDay;
    }

    /**
     * Builds a marker from the landscape layout when sensor landscape was requested, and from the
     * portrait layout otherwise. getOffset centres it horizontally above the touched bar. The
     * chart's marker is cleared and each call replaces the selection listener, so the marker only
     * appears after a new tap.
     */
    public final void setupMarker(BarDataSet primaryDataSet) {
        MarkerView markerView;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);


        if(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            markerView = new MarkerView(activity, R.layout.markerview_details_consumption_timeline_landscape) {


                @Override
                public MPPointF getOffset() {
                    MPPointF offset = new MPPointF();
                    offset.x = -(getWidth() / 2.f);
                    offset.y = -getHeight();
                    return offset;
                }
            };
        } else {
            markerView = new MarkerView(activity, R.layout.markerview_details_consumption_timeline) {


                @Override
                public MPPointF getOffset() {
                    MPPointF offset = new MPPointF();
                    offset.x = -(getWidth() / 2.f);
                    offset.y = -getHeight();
                    return offset;
                }
            };
        }

        chart.setMarker(null);
        markerPrimaryText = markerView.findViewById(R.id.markerViewPrimaryUnit_Data);
        markerHourText = markerView.findViewById(R.id.markerViewHour_Data);
        markerLabelText = markerView.findViewById(R.id.markerViewBoardPosition_Data);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                markerView.setOffset(-markerView.getMeasuredWidth() / 2.f, -markerView.getMeasuredHeight());
                chart.setMarker(markerView);

                // For the 23.5 slot getHourLabel uses 24 as the end hour, and a label containing
                // "24h00" is shown as "00h00".
                if (getHourLabel(e).contains("24h00")) {
                    markerHourText.setText(getHourLabel(e).replace("24h00", "00h00"));
                } else {
                    markerHourText.setText(getHourLabel(e));
                }

                markerView.refreshContent(e, h);
               // With one heading, a tap on a missing entry shows the unavailable-data text and an
               // empty label. Otherwise it shows the value and that heading's description in upper
               // case.
               if (countTariffHeadings() == 1) {
                    if (!missingEntries.contains(e)) {
                        refreshMarkerView(markerView, e.getY(), isEuro);
                        if (getBoardDescription(tariffHeadings.get(0)) != null) {
                            markerLabelText.setText(getBoardDescription(tariffHeadings.get(0)).toUpperCase((GlobalConstants.LOCALE)));
                        }
                    } else {
                        markerPrimaryText.setText(activity.getString(R.string.error_unavailable_data));
                        markerLabelText.setText("");
                    }
                } else if (countTariffHeadings() == 2) {

                    // With two headings, a tap on either missing series shows the unavailable-data
                    // text. Otherwise the heading comes from whether the entry is in
                    // primaryEntries, and anything else is treated as the second heading.
                    if (missingEntries.contains(e) || secondaryMissingEntries.contains(e)) {
                        markerPrimaryText.setText(activity.getString(R.string.error_unavailable_data));
                        markerLabelText.setText("");
                    } else {
                        String tariffHeading;
                        if (primaryEntries.contains(e)) {
                            tariffHeading = tariffHeadings.get(0);
                        } else {
                            tariffHeading = tariffHeadings.get(1);
                        }
                        refreshMarkerView(markerView, e.getY(), isEuro);
                        if (getBoardDescription(tariffHeading) != null) {
                            markerLabelText.setText(getBoardDescription(tariffHeading).toUpperCase((GlobalConstants.LOCALE)));
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Splits the entry's x at the dot. "13.5" gives start 13 and fraction "5", so half_to_hour is
     * used with 13 and 14. "13.0" gives fraction "0", so hour_to_half is used with 13 twice. Any
     * other fraction returns an empty string.
     */
    public final String getHourLabel(Entry entry) {
        String hour = "";
        String result = String.valueOf(entry.getX());
        int indexOfDot = result.indexOf(".");
        String hourStart = result.substring(0, indexOfDot);
        String hourEnd = result.substring(indexOfDot + 1);

        int nextHour = Integer.parseInt(hourStart) + 1;
        int startHour = Integer.parseInt(hourStart);

        switch (hourEnd) {
            case "0":
                hour = activity.getString(R.string.hour_to_half, startHour, startHour);
                break;
            case "5":
                hour = activity.getString(R.string.half_to_hour, startHour, nextHour);
                break;
            default:
                break;
        }

        return hour;
    }

    /**
     * Rebuilds the instant as text in GlobalConstants.TIMEZONE, shifted back 30 minutes. The
     * fields are that zone's local values, even though the text ends in "Z". A reading at 08:00
     * there becomes "…T07:30:00Z", so slot 7.5. A reading at 00:00 becomes 23:30 of the previous
     * day and is charted on that day.
     */
    public final String formatTimestamp(Date date) {
        DecimalFormat df = new DecimalFormat("00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setTimeZone(TimeZone.getTimeZone(GlobalConstants.TIMEZONE));
        calendar.add(Calendar.MINUTE, -30);

        String day = df.format(calendar.get(Calendar.DATE));
        String hour = df.format(calendar.get(Calendar.HOUR_OF_DAY));
        String minutes = df.format(calendar.get(Calendar.MINUTE));
        String month = df.format(calendar.get(Calendar.MONTH) + 1);
        String year = df.format(calendar.get(Calendar.YEAR));

        return year + "-" + month + "-" + day + "T" + hour + ":" + minutes + ":00Z";
    }

    /**
     * Rebuilds tariffHeadings as a side effect, skipping null headings and duplicates, and returns
     * how many are left. Whatever consumptions holds at the time of the call decides the result.
     */
    public final int countTariffHeadings() {
        this.tariffHeadings = new ArrayList<>();
        for (int i = 0; i < this.consumptions.size(); i++) {
            if (this.consumptions.get(i).getTariffHeading() != null) {
                if (tariffHeadings.size() == 0) {
                    tariffHeadings.add(consumptions.get(i).getTariffHeading());
                } else if (!tariffHeadings.contains(consumptions.get(i).getTariffHeading())) {
                    tariffHeadings.add(consumptions.get(i).getTariffHeading());
                }
            }
        }
        return tariffHeadings.size();
    }

    /**
     * Reacts only when system auto-rotate is on. Leaving the landscape band clears fromButton.
     * Entering it with neither landscapeOpened nor fromButton set locks landscape and opens the
     * landscape screen. ORIENTATION_UNKNOWN (-1, for example lying flat) counts as outside the
     * band.
     */
    public void setupOrientationListener() {
        orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (activity == null || activity.isFinishing()) return;

                // Vérifie si la rotation automatique est activée
                if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {

                    // Hors paysage, on réinitialise le flag
                    if (!isNearRightAngle(orientation)) {
                        fromButton = false;
                    }

                    // Si l'utilisateur a tourné l'appareil en paysage, on ouvre la vue LandScape
                    if (isNearRightAngle(orientation) && !landscapeOpened && !fromButton ) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        fromButton = false; // Réinitialise le flag
                        openLandscape();
                    }
                }
            }

            // Vérifie si l'orientation est proche de 90° ou 270° (paysage, tolérance ±20°)
            public final boolean isNearRightAngle(int angle) {
                // Landscape means within 20 degrees of 90 or 270: 70 to 110, or 250 to 290, bounds
                // included.
                return (angle >= 70 && angle <= 110) || (angle >= 250 && angle <= 290);
            }
        };

        // Listening starts at once. onResume and onPause then turn it on and off with the
        // fragment's visibility.
        orientationListener.enable();
    }

    /**
     * Works inverted: true hides the landscape toggle and false shows it. Nothing changes on
     * tablets, or when the requested orientation is not portrait.
     */
    public final void setPortraitButtonVisibility(boolean visible) {
        if (UIHelpers.isTablet()) return;
        if (portraitToggle != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            portraitToggle.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * true hides the footer as INVISIBLE, so it keeps its space in the layout. false shows it.
     */
    public final void setFooterVisibility(boolean visible) {

        if(footerView != null) {
            footerView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Chosen from isEuro before configureAxis runs. configureAxis gives any value other than KWH
     * the euro suffix.
     */
    public enum AxisUnit {
        EURO,
        KWH
    }

}
