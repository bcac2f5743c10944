/*
 * Shows a dialog where the user picks monthly consumption-goal notifications or none, and which
 * channels (SMS, e-mail) to use. onCreate seeds the view model from the fragment arguments.
 * onCreateDialog inflates the layout and observes the view model's viewState to redraw the radio
 * buttons, check boxes and save button, while listener objects built with this dialog handle the
 * clicks. submitChoices reads the view model, writes the choices as extras on the host activity's
 * intent, passes that intent to the target fragment as RESULT_OK and dismisses. The viewModel
 * field is set in onCreate, so it must run before onCreateDialog or submitChoices touch it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.style
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.domain.data.consogoal.ButtonState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType

import unnamed.ConsoGoalChannelClickListener
import unnamed.NotificationTypeListener

class ConsoGoalNotificationSettingsDialog : DialogFragment() {

    companion object {

        const val DEFAULT_CODE = 0

        /**
         * Builds the result from view model state, not from the widgets. The channel list is
         * filled SMS first, then EMAIL, so with both boxes checked it is [SMS, EMAIL], and with
         * neither it is empty.
         */
        fun submitChoices(dialog: ConsoGoalNotificationSettingsDialog) {

            // Notification type choice
            dialog.requireHostActivity().intent.putExtra("conso_goal_notification_type", (dialog.viewModel as ConsoGoalNotificationSettingsViewModel).notificationType.value)

            // Notification channels choices
            dialog.requireHostActivity().intent.putExtra(
                "conso_goal_notification_channels",
                ArrayList<ConsoGoalNotificationChannel>().apply {
                    // The second check box state maps to SMS and the first to EMAIL, the same
                    // pairing onCreate uses when seeding them.
                    if ((dialog.viewModel as ConsoGoalNotificationSettingsViewModel).secondCheckBoxState.value == ButtonState.CHECKED) {
                        add(ConsoGoalNotificationChannel.SMS)
                    }
                    if ((dialog.viewModel as ConsoGoalNotificationSettingsViewModel).firstCheckBoxState.value == ButtonState.CHECKED) {
                        add(ConsoGoalNotificationChannel.EMAIL)
                    }
                }
            )

            // The result goes straight to the target fragment's onActivityResult. If no target
            // fragment was set, the extras are still written on the activity intent but no
            // callback is made.
            dialog.targetFragment?.onActivityResult(dialog.targetRequestCode, Activity.RESULT_OK, dialog.requireHostActivity().intent)

            TrackingUtils.getInstance().sendClickEvent(array.SFO_Alerts_save_choice, null)
            dialog.dismiss()
        }
    }

    /**
     * Every use casts this to ConsoGoalNotificationSettingsViewModel, so it must hold that class.
     */
    lateinit var viewModel: ConsoGoalNotificationSettingsContract.ViewModel
    private lateinit var notificationTypeRadioGroup : RadioGroup
    private lateinit var monthlyNotificationRadioButton: RadioButton
    private lateinit var noNotificationRadioButton: RadioButton
    private lateinit var emailChannelCheckBox: CheckBox
    private lateinit var smsChannelCheckBox: CheckBox
    private lateinit var saveButton: TextView
    private lateinit var seeLaterButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment instance.
        viewModel = ViewModelProvider(this).get(ConsoGoalNotificationSettingsViewModel::class.java)

        // Get default values
        val notificationChannels = arguments?.getSerializable("conso_goal_notification_channels") as? ArrayList<ConsoGoalNotificationChannel> ?: listOf()
        // With no arguments at all the type falls back to monthly. Channels fall back to an empty
        // list when absent or not an ArrayList.
        val notificationType  = arguments?.let { it.getSerializable("conso_goal_notification_type") as ConsoGoalNotificationType } ?: ConsoGoalNotificationType.MONTHLY_NOTIFICATION

        // Initialise notification type value
        (viewModel as ConsoGoalNotificationSettingsViewModel).setNotificationType(notificationType)

        // Initialise second check box state
        (viewModel as ConsoGoalNotificationSettingsViewModel).secondCheckBoxState.value = when {
            // Choosing no notification disables both boxes; otherwise a box is checked only when
            // its channel was passed in. For example, MONTHLY with [EMAIL] gives SMS UNCHECKED and
            // EMAIL CHECKED, and MONTHLY with no channels leaves both UNCHECKED.
            notificationType == ConsoGoalNotificationType.NO_NOTIFICATION -> ButtonState.DISABLE
            notificationType == ConsoGoalNotificationType.MONTHLY_NOTIFICATION && notificationChannels.contains(ConsoGoalNotificationChannel.SMS) -> ButtonState.CHECKED
            else -> ButtonState.UNCHECKED
        }
        // Initialise first check box state
        (viewModel as ConsoGoalNotificationSettingsViewModel).firstCheckBoxState.value = when {
            notificationType == ConsoGoalNotificationType.NO_NOTIFICATION -> ButtonState.DISABLE
            notificationType == ConsoGoalNotificationType.MONTHLY_NOTIFICATION && notificationChannels.contains(ConsoGoalNotificationChannel.EMAIL) -> ButtonState.CHECKED
            else -> ButtonState.UNCHECKED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView below.
        val rootView = requireHostActivity().layoutInflater.inflate(R.layout.dialog_conso_goal_notification_settings, null)

        notificationTypeRadioGroup = rootView.findViewById(R.id.notification_type_radio_group)
        monthlyNotificationRadioButton = rootView.findViewById(R.id.notification_on_dist_index_reception)
        noNotificationRadioButton = rootView.findViewById(R.id.notification_none)
        emailChannelCheckBox = rootView.findViewById(R.id.email_channel)
        smsChannelCheckBox = rootView.findViewById(R.id.sms_channel)
        saveButton = rootView.findViewById(R.id.save_button)
        seeLaterButton = rootView.findViewById(R.id.see_later_button)

        (viewModel as ConsoGoalNotificationSettingsViewModel).viewState.observe(this) {

            // The fragment is the lifecycle owner, so values are delivered only once it is
            // started, after the listeners below are attached. Null states are skipped.
            if (it != null) {
                monthlyNotificationRadioButton.isChecked = it.monthlyState == ButtonState.CHECKED
                noNotificationRadioButton.isChecked = it.noNotificationState == ButtonState.CHECKED
                applyChannelState(it.smsChannelState, ConsoGoalNotificationChannel.SMS)
                applyChannelState(it.emailChannelState, ConsoGoalNotificationChannel.EMAIL)
                // The save button keeps its click listener and is only greyed and made
                // unclickable. This observer runs after setOnClickListener, which makes a view
                // clickable, so the isClickable set here is the one that holds.
                if (it.saveButtonState == ButtonState.ENABLE) {
                    saveButton.setTextColor(ContextCompat.getColor(requireHostActivity(), color.ribbon_blue))
                    saveButton.isClickable = true
                } else {
                    saveButton.setTextColor(ContextCompat.getColor(requireHostActivity(), color.alto))
                    saveButton.isClickable = false
                }
            }
        }
        // Each listener is given this dialog instance, and the integer tells a
        // ConsoGoalChannelClickListener which control it is attached to.
        notificationTypeRadioGroup.setOnCheckedChangeListener(NotificationTypeListener(this))
        // 0: SMS channel, 1: e-mail channel, 2: save, 3: see later
        smsChannelCheckBox.setOnClickListener(ConsoGoalChannelClickListener(this, 0))
        emailChannelCheckBox.setOnClickListener(ConsoGoalChannelClickListener(this, 1))
        saveButton.setOnClickListener(ConsoGoalChannelClickListener(this, 2))
        seeLaterButton.setOnClickListener(ConsoGoalChannelClickListener(this, 3))

        // The dialog content is only the inflated view with no builder buttons, so save and see
        // later work only through the listeners above.
        return AlertDialog.Builder(requireHostActivity(), style.AlertDialogStyle).apply {
            setView(rootView)
        }.create()
    }

    /**
     * Maps a channel to its check box. Any channel other than EMAIL or SMS maps to null and is
     * ignored.
     */
    private fun setChannelChecked(channel: ConsoGoalNotificationChannel, checked: Boolean) {
        when (channel) {
            ConsoGoalNotificationChannel.EMAIL -> emailChannelCheckBox
            ConsoGoalNotificationChannel.SMS -> smsChannelCheckBox
            else -> null
        }?.apply {
            isChecked = checked
        }
    }

    /**
     * CHECKED and UNCHECKED touch only the given channel's box, but DISABLE and ENABLE always
     * change both boxes. The observer calls this for SMS and then EMAIL, so when the two differ,
     * the EMAIL state's enable or disable is the one left showing.
     */
    private fun applyChannelState(state: ButtonState, channel: ConsoGoalNotificationChannel) {
        when (state) {
            ButtonState.UNCHECKED -> setChannelChecked(channel, false)
            ButtonState.CHECKED -> setChannelChecked(channel, true)
            // Disabling also clears the check mark and greys both the tint and the text.
            ButtonState.DISABLE -> {
                smsChannelCheckBox.apply {
                    isEnabled = false
                    isChecked = false
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireHostActivity(), color.alto))
                    setTextColor(ContextCompat.getColor(requireHostActivity(), color.alto))
                }
                emailChannelCheckBox.apply {
                    isEnabled = false
                    isChecked = false
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireHostActivity(), color.alto))
                    setTextColor(ContextCompat.getColor(requireHostActivity(), color.alto))
                }
            }
            // Enabling restores the colours and the enabled flag but leaves isChecked untouched,
            // so check marks cleared by an earlier DISABLE stay cleared until a CHECKED state
            // arrives.
            ButtonState.ENABLE -> {
                smsChannelCheckBox.apply {
                    isEnabled = true
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireHostActivity(), color.ribbon_blue))
                    setTextColor(ContextCompat.getColor(requireHostActivity(), color.mineshaft))
                }
                emailChannelCheckBox.apply {
                    isEnabled = true
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireHostActivity(), color.ribbon_blue))
                    setTextColor(ContextCompat.getColor(requireHostActivity(), color.mineshaft))
                }
            }
        }
    }
}
