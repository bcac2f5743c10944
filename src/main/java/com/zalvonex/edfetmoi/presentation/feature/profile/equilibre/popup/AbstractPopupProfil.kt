/*
 * Shared base for profile questionnaire popups, holding helpers that wire spinners, number pickers
 * and validation icons, and that save the detailed profile through the popup view model.
 * Subclasses implement onSpinnerItemSelected, which receives every selection from spinners wired
 * through setItemSelectedListener. The only instance state is the three pastille drawables, which
 * setPastilleStatus caches on first use; the companion helpers keep no state. Several methods are
 * aliases that forward to one implementation. Spinners built by setupSpinnerAdapter treat row 0 as
 * a placeholder hidden from the drop-down, and selectSpinnerText falls back to that row when no
 * item matches.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

abstract class AbstractPopupProfil : AbsProfilePopup() {
    /**
     * Called for every selection on spinners wired through setItemSelectedListener, with only the
     * AdapterView, so the subclass reads the selected position or item from it.
     */
    abstract fun onSpinnerItemSelected(parent: AdapterView<*>)

    fun setItemSelectedListener(spinner_dropdown_byr: Spinner) {
        // A spinner that already has a listener keeps it and is never routed to
        // onSpinnerItemSelected; calling this twice on one spinner installs only one listener.
        if (spinner_dropdown_byr.getOnItemSelectedListener() == null) {
            spinner_dropdown_byr.setOnItemSelectedListener(
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position, view and id are dropped; only the parent reaches the subclass.
                        onSpinnerItemSelected(parent)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                })
        }
    }

    /**
     * Does nothing when detailledProfile is null. Otherwise stamps it with the formatted date, the
     * "SCORE" source and the "EDELIA" version, then passes it with source to the view model.
     * viewModel must be a ProfilePopupViewModel, or the casts throw ClassCastException.
     */
    fun saveProfile(
        detailledProfile: DetailedProfileEntity?,
        profile: ProfileEntity?,
        source: AbsProfilePopup.AbsProfilePopupSource?
    ) {
        val profileWasValidated = profile?.isProfileValidated
        detailledProfile?.let {
            it.beginTs = ((viewModel as ProfilePopupViewModel).getFormattedDateForEdeliaWSUseCase.getFormattedDate())
            it.source = ("SCORE")
            it.version = ("EDELIA")
            // The flag is false only when isProfileValidated is true; a null profile, a null flag
            // or false all give true. For example, an already validated profile gives false and a
            // missing profile gives true.
            it.setFirstProfileValidation(
                profileWasValidated?.not() != false)
            (viewModel as ProfilePopupViewModel).updateDetailedProfile(
                detailledProfile,
                source
            )
        }
    }
    /**
     * One cached instance of each drawable is set on every ImageView this popup updates; all three
     * stay null until setPastilleStatus first runs.
     */
    protected var pastilleNeutral: Drawable? = null
    protected var pastilleKo: Drawable? = null
    protected var pastilleOk: Drawable? = null

    // 100: default pastille, 101: KO pastille, 102: OK pastille; any other value leaves the view unchanged
    fun setPastilleStatus(view: ImageView, value: Int) {
        // If any of the three is missing, all three are reloaded from resources, which needs
        // requireContext to return a context.
        if (pastilleNeutral == null || pastilleKo == null || pastilleOk == null) {
            pastilleNeutral =
                ContextCompat.getDrawable(requireContext(), ResourcesR.drawable.pastille_profil)
            pastilleKo =
                ContextCompat.getDrawable(requireContext(), ResourcesR.drawable.pastille_profil_ko)
            pastilleOk =
                ContextCompat.getDrawable(requireContext(), ResourcesR.drawable.pastille_profil_ok)
        }

        val chosenDrawable = when (value) {
            100 -> {
                pastilleNeutral
            }

            101 -> {
                pastilleKo
            }

            102 -> {
                pastilleOk
            }

            else -> {
                return
            }
        }
        view.setImageDrawable(chosenDrawable)
    }

    /** The same as [setPastilleStatus], under the names the questionnaire popups call it by. */
    fun updateValidationIcon(view: ImageView, value: Int) = setPastilleStatus(view, value)

    fun setValidationState(view: ImageView, value: Int) = setPastilleStatus(view, value)

    /** The same as [setItemSelectedListener]. */
    fun setupSpinnerListener(spinner: Spinner) = setItemSelectedListener(spinner)

    fun setSpinnerListener(spinner: Spinner) = setItemSelectedListener(spinner)

    /** The same as [setupSpinnerAdapter]. */
    fun setupSpinner(spinner: Spinner, activity: EDFFragmentActivityPrivate, items: List<Any?>) =
        setupSpinnerAdapter(spinner, activity, items)

    companion object {

        /** Pastille states of [setPastilleStatus]: nothing answered, an error, answered. */
        const val STATE_PASTILLE_VOID = 100
        const val STATE_PASTILLE_ERROR = 101
        const val STATE_PASTILLE_ANSWERED = 102

        /** The same as [selectSpinnerText]; a null value selects the placeholder row. */
        @JvmStatic
        fun selectSpinnerValue(spinner: Spinner, value: String?) = selectSpinnerText(spinner, value ?: "")

        /** The same as [removeFromList]. */
        @JvmStatic
        fun removeSpinnerValue(itemToRemove: String?, listToRemoveFrom: MutableList<out String?>) {
            // Matches with ==, so a null itemToRemove removes null entries. It accepts any
            // MutableList, not only an ArrayList.
            listToRemoveFrom.removeAll { it == itemToRemove }
        }

        /** The same as [selectPickerValue]. */
        @JvmStatic
        fun selectNumberPickerValue(numberPicker: EDFNumberPicker, displayedValues: List<String?>, value: String?) =
            selectPickerValue(numberPicker, displayedValues.toMutableList(), value)

        @JvmStatic
        fun selectPickerValue(
            numberPicker: EDFNumberPicker,
            displayedValues: MutableList<String?>,
            i: String?
        ) {
            // The picker value is the list index plus one. A missing item leaves the picker
            // unchanged. For example, with ["a","b","c"], "b" gives 2 and "c" gives 3.
            val itemPosition = displayedValues.indexOf(i)
            if (itemPosition >= 0 && itemPosition + 1 <= displayedValues.size) {
                numberPicker.setValue(itemPosition + 1)
            }
        }

        // Shows an ERROR-type alert with the mandatory-fields title and the fill-required-fields
        // message.
        @JvmStatic
        fun showMandatoryFieldsError(activity: EDFFragmentActivityPrivate) {
            EDFAlertDialogUtils.showAlertDialog(
                activity,
                EDFAlertDialogType.ERROR,
                ResourcesR.string.msg_mandatory_fields_title,
                ResourcesR.string.msg_fill_required_fields
            )
        }

        // Works on copies of list and map, appending one label per key from firstKey to lastKey,
        // formatted with format in the default locale, after their existing entries. The picker's
        // max is the map's last key, its min is the map's first key, and the wheel does not wrap.
        // Example: a null list and map, "%d" and 1..3 give labels "1","2","3", keys 1 to 3, min 1
        // and max 3.
        @JvmStatic
        fun setupNumberPicker(
            picker: EDFNumberPicker,
            list: List<String?>?,
            map: Map<Int?, String?>?,
            format: String,
            firstKey: Int,
            lastKey: Int
        ): WrapperListMap {
            val displayedValues: ArrayList<String?> = list?.let { ArrayList(it) } ?: ArrayList()
            val possibleValues: LinkedHashMap<Int?, String?> = map?.let { LinkedHashMap(it) } ?: LinkedHashMap()

            // The range is inclusive; when firstKey is greater than lastKey, nothing is added.
            for (value in firstKey..lastKey) {
                val label = String.format(GlobalConstants.DEFAULT_LOCALE, format, value)
                possibleValues[value] = label
                displayedValues.add(label)
            }
            val wrapperListMap =
                WrapperListMap(displayedValues, possibleValues)
            // Keys keep insertion order, so an input list ["-"] with map {0:"-"} and range 1..3
            // gives a picker running from 0 to 3 with four labels.
            val maxValue = possibleValues.keys.lastOrNull() ?: 0
            val minValue = (wrapperListMap.map.keys.iterator().next() ?: 0) as Int

            picker.maxValue = maxValue
            picker.minValue = minValue
            picker.wrapSelectorWheel = false
            // An empty label list still gives the picker a single empty label.
            if (!wrapperListMap.list.isEmpty()) {
                picker.displayedValues = (displayedValues.toTypedArray())
            } else {
                picker.displayedValues = arrayOf("")
            }
            return wrapperListMap
        }

        @JvmStatic
        fun setupSpinnerAdapter(
            spinner: Spinner,
            activity: EDFFragmentActivityPrivate,
            items: List<Any?>
        ) {
            // Each row uses the spinner_item layout, with text_spinner_item as the TextView that
            // shows the item.
            val adapter: ArrayAdapter<Any?> =
                object : ArrayAdapter<Any?>(
                    (activity),
                    R.layout.spinner_item, R.id.text_spinner_item, items
                ) {
                    override fun getDropDownView(
                        position: Int, convertView: View?,
                        parent: ViewGroup
                    ): View {
                        // The first item is hidden from the drop-down list
                        val view: View
                        if (position == 0) {
                            view = TextView(context)
                            view.height = 0
                            view.visibility = View.GONE
                        } else {
                            // convertView is passed as null so that super always builds a fresh
                            // row and never reuses a recycled view, which could be the zero-height
                            // placeholder.
                            view = super.getDropDownView(position, null, parent)
                        }
                        // Runs on every row request and turns off the drop-down list's scrollbar.
                        parent.isVerticalScrollBarEnabled = false

                        return view
                    }
                }
            adapter.notifyDataSetChanged()
            spinner.adapter = adapter
        }

        @JvmStatic
        fun removeFromList(itemToRemove: String?, listToRemoveFrom: ArrayList<String?>) {
            // Removing through the iterator avoids ConcurrentModificationException. Every equal
            // item is removed, and a null itemToRemove removes the null entries.
            val iterator = listToRemoveFrom.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item == itemToRemove) {
                    iterator.remove()
                }
            }
        }

        @JvmStatic
        fun selectSpinnerText(spinner: Spinner, textToSelect: String) {
            // The last row whose item equals textToSelect wins, and with no match the spinner
            // falls back to row 0. Example: with items ["Choose","A","B"], "B" selects 2 and "C"
            // selects 0. Items are compared with equals, so an item that is not a String never
            // matches.
            val count = spinner.count
            var indexOfMinLength = 0
            for (i in 0 until count) {
                if (spinner.getItemAtPosition(i) == textToSelect) {
                    indexOfMinLength = i
                }
            }
            spinner.setSelection(indexOfMinLength)
        }
    }
}
