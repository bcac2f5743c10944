package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.text.format.DateUtils

import androidx.recyclerview.widget.DiffUtil

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.ItemTimelineBillPaymentBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

import timber.log.Timber

// The reminder starts 3 days before the calendar end date
private const val PRECHARGE_REMINDER_BEFORE_BILL_MS: Long = 3 * DateUtils.DAY_IN_MILLIS
/**
 * The reminder event ends one hour after the calendar end date.
 */
private const val REMINDER_EVENT_DURING_MS: Long = DateUtils.HOUR_IN_MILLIS

class BillPaymentViewHolder(val binding: ItemTimelineBillPaymentBinding, val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.BillPaymentItem>(binding.root) {

    /**
     * clickListener must be a NewsFeedFragment, or the cast throws. Opens the calendar editor with
     * a yearly, all-day event.
     */
    fun addCalendarReminder() {
        with(clickListener as NewsFeedFragment) {
            try {
                val intent = Intent(Intent.ACTION_EDIT).apply {
                    type = "vnd.android.cursor.item/event"
                    putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                    putExtra("rrule", "FREQ=YEARLY")
                    // For an end date at time T, the event begins at T - 259,200,000 ms (3 days)
                    // and ends at T + 3,600,000 ms.
                    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, billExpiryDate!!.time - PRECHARGE_REMINDER_BEFORE_BILL_MS)
                    putExtra(CalendarContract.EXTRA_EVENT_END_TIME, billExpiryDate!!.time + REMINDER_EVENT_DURING_MS)
                    putExtra(CalendarContract.Events.TITLE, calendarEventTitle)
                    putExtra(CalendarContract.Events.DESCRIPTION, calendarEventDescription)
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles the calendar intent, so an explanatory dialog is shown
                // instead.
                EDFAlertDialogUtils.showAlertDialog(
                        activity = fragmentActivity,
                        type = EDFAlertDialogType.ACTION,
                        title = StringUtils.formatText(getString(R.string.rappel_agenda_title)),
                        content = StringUtils.formatText(getString(R.string.rappel_agenda_description_popup)),
                        buttonText = R.string.common_got_it)
                Timber.d(e)
            }
            // Set whether or not the calendar activity could be started.
            showCalendarReminderToast = true
        }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.BillPaymentItem>() {
            // Rows keep their identity by bill payment id. Contents are then compared with full
            // equality of the billPayment.
            override fun areItemsTheSame(oldItem: NewsFeedListItem.BillPaymentItem, newItem: NewsFeedListItem.BillPaymentItem): Boolean =
                    oldItem.billPaymentEntity.id == newItem.billPaymentEntity.id

            override fun areContentsTheSame(oldItem: NewsFeedListItem.BillPaymentItem, newItem: NewsFeedListItem.BillPaymentItem): Boolean =
                    oldItem.billPaymentEntity == newItem.billPaymentEntity
        }
    }
}
