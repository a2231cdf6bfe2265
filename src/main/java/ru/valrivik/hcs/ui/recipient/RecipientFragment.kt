/*
 * Shows one recipient, whose id comes in through newInstance, and connects its screen to
 * RecipientViewModel. The view model is created lazily from that id, so mRecipientId must be read
 * from the arguments before mViewModel is first used, which happens when the binding's vm is set.
 * Clicks toggle the reminder, open the meters screen or ask the view model for a template.
 * One-shot events from the view model then open the date and time pickers or replace this screen
 * with the template fragment. Pending changes are saved in onStop.
 */
package ru.valrivik.hcs.ui.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ru.valrivik.hcs.R
import ru.valrivik.hcs.databinding.FragmentRecipientBinding
import ru.valrivik.hcs.ui.BaseFragment
import ru.valrivik.hcs.ui.dialogs.DatePickerFragment
import ru.valrivik.hcs.ui.dialogs.TimePickerFragment

class RecipientFragment : BaseFragment() {
  companion object {
    private const val RECIPIENT_ID = "recipient_id"
    fun newInstance(id: String): RecipientFragment {
      return RecipientFragment().apply { arguments = bundleOf(RECIPIENT_ID to id) }
    }
  }

  /**
   * The factory lambda runs on first access and reads mRecipientId at that moment, so touching
   * mViewModel before onViewCreated assigns the id throws UninitializedPropertyAccessException.
   */
  private val mViewModel by viewModels<RecipientViewModel> {
    RecipientVMF(this, bundleOf("uid" to mRecipientId))
  }

  private lateinit var mRecipientId: String
  private lateinit var mBinding: FragmentRecipientBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipient, container, false)
    mBinding.lifecycleOwner = this
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing id fails here, before the view model is first touched below.
    mRecipientId = arguments?.getString(RECIPIENT_ID)
      ?: throw IllegalArgumentException("missing recipient id")
    mBinding.vm = mViewModel
    mBinding.switchReminder.setOnClickListener { v ->
      if ((v as Switch).isChecked) mViewModel.setReminderOn()
      else mViewModel.removeReminder()
    }
    // Replaces the activity's fragment container and puts this screen on the back stack, so Back
    // returns here.
    mBinding.btnRecipientMeters.setOnClickListener {
      (requireActivity() as RecipientsActivity).supportFragmentManager.beginTransaction()
        .replace(
          R.id.fragment,
          RecipientMetersFragment.newInstance(mRecipientId)
        )
        .addToBackStack("show_recipient_meters")
        .commit()
    }
    mBinding.btnRecipientTemplate.setOnClickListener {
      // Navigation goes through the view model, which answers with gotoTemplateEvent; subscribe
      // handles that event.
      mViewModel.gotoTemplate()
    }
    subscribe()
    mViewModel.refresh()
    // Applies the bound values at once instead of on the next frame.
    mBinding.executePendingBindings()
  }

  /**
   * Opens this recipient's template screen. A null template falls back to the default template
   * text.
   */
  private fun gotoTemplate(template: String?) {
    (requireActivity() as RecipientsActivity).supportFragmentManager.beginTransaction()
      .replace(
        R.id.fragment,
        RecipientTemplateFragment.newInstance(
          mRecipientId,
         template ?: "#ПоказанияСчетчиков"
        )
      )
      .addToBackStack("show_recipient_template")
      .commit()
  }

  override fun onResume() {
    super.onResume()
    (requireActivity() as AppCompatActivity).supportActionBar?.apply {
      title = getString(R.string.title_recipient)
    }
  }

  override fun onStop() {
    super.onStop()
    // Saving in onStop persists edits every time the screen leaves view, including when it is
    // covered by the template or meters screen.
    mViewModel.save()
  }


  private fun subscribe() {
    // Pick a date, then a time, and set the reminder to the chosen moment
    mViewModel.changeDateEvent.observe(viewLifecycleOwner) {
      // Only content not yet handled is used, so each event opens the pickers once. The date seeds
      // both pickers.
      it.contentIfNotHandled?.also { date ->
        DatePickerFragment.newInstance(
          { _, year, month, dayOfMonth ->
            TimePickerFragment.newInstance(
              { _, hour, minute ->
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based and seconds are cleared. For example, month 2,
                // day 14, hour 9, minute 30 gives 14 March at 09:30:00.
                calendar.set(year, month, dayOfMonth, hour, minute, 0)
                // The toast appears only when setReminderDate returns a non-null date, and it
                // shows that returned date.
                mViewModel.setReminderDate(calendar.time)?.also {
                  Toast.makeText(
                    context,
                    SimpleDateFormat(
                      "Ближайшее напоминание: dd MMMM yyyy HH:mm:ss",
                      Locale("ru", "RU")
                    ).format(it),
                    Toast.LENGTH_LONG
                  ).show()
                }
              },
              date
            ).show(parentFragmentManager, "change_time")
          },
          date
        ).show(parentFragmentManager, "change_date")
      }
    }
    mViewModel.gotoTemplateEvent.observe(viewLifecycleOwner) {
      // Navigation uses the template text stored in the recipient's dto.
      it.contentIfNotHandled?.also { recipient ->
        gotoTemplate(recipient.dto.Template)
      }
    }
  }
}
