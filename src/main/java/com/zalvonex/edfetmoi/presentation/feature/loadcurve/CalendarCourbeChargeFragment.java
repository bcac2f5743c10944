/*
 * Shows a month calendar in a dialog for picking a load-curve day between a first and a last date
 * given as text, and passes the picked day to a DetailsConsumptionsTimeline as yyyy-MM-dd. The
 * dialog, the fragment instance, the end day and the last selected date are static. As a result,
 * showCalendar reuses one dialog per owning activity and rebuilds it when the activity changes.
 * The calls run in this order: createDialog builds the view, setupCalendar parses the range,
 * clamps the calendar to whole months and installs the selection listener, and showDate moves to
 * the requested month.
 */
package com.zalvonex.edfetmoi.presentation.feature.loadcurve;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetCalendarDisplayMonthUseCase;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class CalendarCourbeChargeFragment extends DialogFragment {

    public MaterialCalendarView calendarView;
    public boolean dateChangeEnabled = true;
    public CalendarDay startDay;
    public static CalendarDay endDay;
    public static AlertDialog dialog;
    public View rootView;
    public static CalendarCourbeChargeFragment instance;
    /**
     * Static and not cleared in this class, so a day picked earlier is shown during setupCalendar
     * before showCalendar moves to the requested date.
     */
    public static Date selectedDate;


    public CalendarCourbeChargeFragment() {
    }

    public static CalendarCourbeChargeFragment newInstance() {
        return new CalendarCourbeChargeFragment();
    }

    public static void showCalendar(Date pcurrentDay, DetailsConsumptionsTimeline detailsConsumptionsTimeline, EDFFragmentActivityPrivate activity, String firstdate, String lastDate) {
        // A null dialog, or one owned by another activity, forces a new fragment; dialog is nulled
        // first because createDialog builds only when it is null.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = null;
            instance = CalendarCourbeChargeFragment.newInstance();
            instance.createDialog(activity);
        }
        // Skipped while the fragment is already added, so a repeat call during display neither
        // shows it twice nor resets the range.
        if(!instance.isAdded()) {
            instance.show(detailsConsumptionsTimeline.getChildFragmentManager(), "CalendarFragment");
            // calendarView already exists here because createDialog ran when the instance was
            // made, even though show commits its transaction later.
            instance.setupCalendar(detailsConsumptionsTimeline, activity,firstdate,lastDate);
            // Called last, so the requested date wins over the date set by setupMinMax and over a
            // stored selectedDate.
            instance.showDate(pcurrentDay);
        }
    }

    public void createDialog(EDFFragmentActivityPrivate pactivity) {
        if(dialog == null) {
            rootView = pactivity.getLayoutInflater().inflate(R.layout.calendar_courbe_charge, null);
            calendarView = rootView.findViewById(R.id.room_calendar);
            // Each month title is the use case's formatting of the shown month's date.
            calendarView.setTitleFormatter(pStringDay -> new GetCalendarDisplayMonthUseCase().formatDisplayMonth(pStringDay.getDate()));

            ImageView mImageClose = rootView.findViewById(R.id.btnClose);
            mImageClose.setOnClickListener(v -> onCloseClicked());
            dialog = new AlertDialog.Builder(pactivity).setView(rootView).create();
            dialog.setOwnerActivity(pactivity);
        }
    }

    public void showDate(Date pdate) {
        calendarView.setCurrentDate(pdate);
    }

    public final void setupCalendar(DetailsConsumptionsTimeline detailsConsumptionsTimeline, EDFFragmentActivityPrivate pactivity, String firstdate, String lastDate) {
        Timber.d("CalendarFragment : setupCalendar off" );
        startDay = parseDay(firstdate);
        endDay = parseDay(lastDate);

        Calendar pstartCalendar = Calendar.getInstance();
        pstartCalendar.setTime(startDay.getDate());

        Calendar pendCalendar = Calendar.getInstance();
        pendCalendar.setTime(endDay.getDate());

        setupMinMax(startDay.getDate(), endDay.getDate());
        if(selectedDate!=null)
            showDate(selectedDate);
        calendarView.setSelectionColor(ContextCompat.getColor(pactivity, R.color.white));
        // Days before startDay are ignored, and a day is handled only while dateChangeEnabled is
        // true, which then blocks taps for 1000 ms: a tap at 0 ms is handled, one at 400 ms is
        // dropped, and one at 1100 ms is handled again.
        calendarView.setOnDateChangedListener((widget, day, selected) -> {
            if(endDay!=null && startDay!=null) {
                if (day.isAfter(startDay) || day.equals(startDay)) {
                    if (dateChangeEnabled) {
                        new Handler().postDelayed(() -> dateChangeEnabled = true, 1000);
                        dateChangeEnabled = false;
                        // Stored even when the day is after endDay; in that case the dialog stays
                        // open and configure is not called.
                        selectedDate = day.getDate();
                        if (!day.isAfter(endDay)) {
                            dismissDialog();

                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(endDay.getDate());

                            Calendar dayCalendar = Calendar.getInstance();
                            dayCalendar.setTime(day.getDate());

                            dismissDialog();

                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH);
                            // configure expects the day as yyyy-MM-dd text.
                            detailsConsumptionsTimeline.configure(format.format(day.getDate()), pactivity);
                        }
                    }
                }
            }
        });

        // Walks the range on a one-thread executor; calling shutdown right after submission lets
        // the queued task finish and then frees the thread.
        ThreadBackgroundUnderNormal thread = new ThreadBackgroundUnderNormal();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        thread.executeOnExecutor(executor);
        executor.shutdown();
    }

    public final CalendarDay parseDay(String startDatePrint) {
        Date startDate = null;
        try {
            // On a ParseException the error is logged and startDate stays null when it is passed
            // to CalendarDay.from.
            startDate = new DateFormatHolder().getDayFormat().parse(startDatePrint);

        } catch (ParseException e) {
            Timber.e("StackTrace : %s", e.getLocalizedMessage());
        }
        return CalendarDay.from(startDate);
    }

    public final void setupMinMax(Date minDate, Date maxDate) {
        Timber.d("CalendarFragment : setMinmaxDate" );
        calendarView.setCurrentDate(maxDate);
        // One-letter weekday headers; Tuesday and Wednesday both map to M, and any other value
        // gives an empty label.
        WeekDayFormatter weekDayFormatter = day -> {
            switch (day) {
                case Calendar.SUNDAY:
                    return "D";

                case Calendar.MONDAY:
                    return "L";

                case Calendar.TUESDAY:
                case Calendar.WEDNESDAY:
                    return "M";

                case Calendar.THURSDAY:
                    return "J";

                case Calendar.FRIDAY:
                    return "V";

                case Calendar.SATURDAY:
                    return "S";

                default:
                    return "";
            }
        };
        calendarView.setWeekDayFormatter(weekDayFormatter);

        Calendar maxDateCalendar = Calendar.getInstance();
        maxDateCalendar.setTime(maxDate);
        // The bounds widen to whole months: a max on the 10th of a 30-day month becomes the 30th,
        // and a min on the 15th becomes the 1st, so the first and last months can be browsed in
        // full.
        maxDateCalendar.set(Calendar.DAY_OF_MONTH, maxDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.setTime(minDate);
        minDateCalendar.set(Calendar.DAY_OF_MONTH, minDateCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        MaterialCalendarView.StateBuilder builderState = calendarView.state().edit();
        builderState.setMinimumDate(minDateCalendar);
        builderState.setMaximumDate(maxDateCalendar);
        builderState.commit();
        calendarView.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL);
    }


    public final void dismissDialog() {
        dialog.dismiss();
    }

    public final void onCloseClicked() {
        dismissDialog();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // createDialog does nothing when the static dialog already exists, so the framework
        // receives the same shared dialog that showCalendar built.
        createDialog((EDFFragmentActivityPrivate) getActivity());
        return dialog;
    }

    public class ThreadBackgroundUnderNormal extends AsyncTask<Void, Void, Void> {

        private ThreadBackgroundUnderNormal() {
        }

        @Override
        public Void doInBackground(Void... params) {
            Timber.d("CalendarFragment : Thread begin");
            // Moves a copy of the start date forward one day at a time until it passes the end
            // date, then returns null; its only output is the begin and end log lines.
            Date firstDay = startDay.getDate();
            Date lastDay = endDay.getDate();
            while (firstDay.before(lastDay) || firstDay.equals(lastDay)) {
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(firstDay);
                currentCalendar.add(Calendar.DAY_OF_MONTH, 1);
                firstDay = currentCalendar.getTime();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Timber.d("CalendarFragment : thread End");
        }
    }
}
