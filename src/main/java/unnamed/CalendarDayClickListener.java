/*
 * Click listener that forwards a calendar day tap to the static
 * CalendarDayViewHolder.onDayClicked. It passes along the day's consumption entity, its view
 * holder, a Transco01 value and a TextView, all captured at construction. The call sits between
 * Callback.onClick_enter and onClick_exit, so the monitoring hooks see where the click starts and
 * ends.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.domain.data.calendar.DailyConsumptionEntity;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.day.CalendarDayViewHolder;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final DailyConsumptionEntity dailyConsumptionEntity;
    public final CalendarDayViewHolder calendarDayViewHolder;
    public final Transco01 transco01;
    public final TextView textView;

    public CalendarDayClickListener(DailyConsumptionEntity dailyConsumptionEntity, CalendarDayViewHolder calendarDayViewHolder, Transco01 transco01, TextView textView) {
        this.dailyConsumptionEntity = dailyConsumptionEntity;
        this.calendarDayViewHolder = calendarDayViewHolder;
        this.transco01 = transco01;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        int viewType = CalendarDayViewHolder.VIEW_TYPE;
        Callback.onClick_enter(view);
        try {
            CalendarDayViewHolder.onDayClicked(this.dailyConsumptionEntity, this.calendarDayViewHolder, this.transco01, this.textView);
            Callback.onClick_exit();
            return;
        } catch (Throwable e) {
            // Exit is also signalled on the failure path before rethrowing, so every enter gets
            // exactly one exit and the exception still reaches the caller.
            Callback.onClick_exit();
            throw e;
        }
    }
}
