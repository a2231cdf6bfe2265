/*
 * Dialog fragment showing a system time picker preset to a given time or, when the date is null,
 * to now. newInstance saves the date as epoch milliseconds in the arguments, sets the dialog style
 * and keeps the listener. onCreateDialog restores the date into a Calendar and passes its hour and
 * minute to TimePickerDialog.
 */
package ru.valrivik.hcs.ui.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date
import ru.valrivik.hcs.R

class TimePickerFragment : DialogFragment() {

    companion object {
        val KEY_DATE = "key_date"

        fun newInstance(
            listener: TimePickerDialog.OnTimeSetListener,
            date: Date?
        ): TimePickerFragment {
            return TimePickerFragment().apply {
                date?.let { this.arguments = bundleOf(KEY_DATE to it.time) }
                this.setStyle(STYLE_NORMAL, R.style.AppTheme_Default_Dialog_Date)
                this.mListener = listener
            }
        }
    }

    /**
     * Assigned only by newInstance; a picker the system re-creates (e.g. on rotation) has none and
     * sets nothing.
     */
    private var mListener: TimePickerDialog.OnTimeSetListener? = null
    private val calendar = Calendar.getInstance()

    // создание диалогового окна
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.getLong(KEY_DATE)?.let { calendar.time = Date(it) }

        // HOUR_OF_DAY gives 0–23, so 3 PM reaches the dialog as 15.
        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The clock shows 24-hour or AM/PM mode according to the device's own time-format setting.
        return TimePickerDialog(
            requireActivity(),
            R.style.AppTheme_Default_Dialog_Date,
            mListener,
            hourOfDay,
            minute,
            DateFormat.is24HourFormat(requireActivity())
        )
    }
}
