/*
 * Dialog fragment showing a system date picker that opens on a given date or, without one, on
 * today. newInstance stores the date as epoch milliseconds in the arguments and keeps the listener
 * in a field. onCreateDialog reads the date back into a Calendar and splits it into year, month
 * and day for DatePickerDialog, which reports the chosen date to that listener.
 */
package ru.valrivik.hcs.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date
import ru.valrivik.hcs.R

class DatePickerFragment : DialogFragment() {

    companion object {

        val KEY_DATE = "key_date"

        fun newInstance(
            listener: DatePickerDialog.OnDateSetListener,
            date: Date? = null
        ): DatePickerFragment {
            return DatePickerFragment().apply {
                date?.let { this.arguments = bundleOf(KEY_DATE to it.time) }
                this.mListener = listener
            }
        }
    }

    /**
     * Assigned only by newInstance; a picker the system re-creates (e.g. on rotation) has none and
     * sets nothing.
     */
    private var mListener: DatePickerDialog.OnDateSetListener? = null
    private val calendar = Calendar.getInstance()

    // создание диалогового окна
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No arguments means no date was passed, which leaves the calendar at the current time.
        arguments?.getLong(KEY_DATE)?.let { calendar.time = Date(it) }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(
            requireActivity(),
            R.style.AppTheme_Default_Dialog_Date,
            mListener,
            year,
            month,
            day
        )
    }
}
