/*
 * Holds the state of a recipient screen, with the recipient loaded from MainRepository by the
 * "uid" entry of the saved state. The view observes the reminder flag, a formatted reminder date,
 * the send-type flags and the meter count. Actions change the recipient's dto and then persist
 * through recipient.update or the HcsApp reminder calls. After that they push new values into the
 * LiveData. Navigation to the template screen and date picking are sent as one-shot Event
 * wrappers. Both init blocks read recipient.value only once, so the reminder text and send type
 * start from the recipient as it was loaded.
 */
package ru.valrivik.hcs.ui.recipient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.valrivik.hcs.Constants
import ru.valrivik.hcs.Event
import ru.valrivik.hcs.infrastructure.HcsApp
import ru.valrivik.hcs.interfaces.IApplicationRecepient
import ru.valrivik.hcs.repositories.MainRepository

class RecipientViewModel(private val state: SavedStateHandle) : ViewModel() {

    /**
     * Throws when the saved state has no "uid", so the screen must be opened with that key.
     */
    val id: String = state.get<String>("uid") ?: throw IllegalArgumentException("missing recipient id")

    val recipient = MainRepository.getRecipient(id)
    val hasReminder = MainRepository.hasReminder(id)

    private val gotoTemplateEventData = MutableLiveData<Event<IApplicationRecepient>>()

    // Reminder
    private val reminderDateData = MutableLiveData<String>()
    private val selectDateEvent = MutableLiveData<Event<Date>>()

    val reminderDate : LiveData<String>
        get() = reminderDateData

    val gotoTemplateEvent : LiveData<Event<IApplicationRecepient>>
        get() = gotoTemplateEventData

    val changeDateEvent : LiveData<Event<Date>>
        get() = selectDateEvent

    fun gotoTemplate() {
        // Throws if no recipient is loaded, because of the !!.
        gotoTemplateEventData.value = Event(recipient.value!!)
    }

    init {
        reminderDateData.value = updateReminderDate()
    }

    /**
     * Returns an empty string when the recipient, its dto or ReminderDate is null. Otherwise it
     * formats day and time in the Russian locale; for example, the 5th at 9:07 becomes "5-го в
     * 9:07", since H is not padded but mm is.
     */
    private fun updateReminderDate() : String
    {
        recipient.value?.let { recipient ->
            recipient.dto?.let { dto ->
                return SimpleDateFormat("d-го в H:mm", Locale("ru", "RU"))
                    .format(dto.ReminderDate ?: return "")
            }
        }
        return ""
    }

    private val sendType = MutableLiveData<Int?>()
    /**
     * Each flag is true only when sendType equals its constant, so a null send type makes both
     * false.
     */
    val sendTypeSms : LiveData<Boolean> = Transformations.map(sendType) { type -> type == Constants.SendTypes.Sms }
    val sendTypeEmail : LiveData<Boolean> = Transformations.map(sendType) { type -> type == Constants.SendTypes.Email }

    /**
     * Null when the recipient or its meters are null. This recomputes whenever the recipient
     * LiveData changes, including after refresh.
     */
    val metersCount : LiveData<Int?> = Transformations.map(recipient) { recipient -> recipient?.meters?.count() }


    init {
        val dto = recipient.value?.let { recipient ->
            recipient.dto
        }

        sendType.value = dto?.SendTypeId
    }

    /**
     * Changes only the dto in memory; save() writes it through.
     */
    fun setSendType(value: Int)
    {
        recipient.value?.let {
            it.dto?.SendTypeId = value
        }
        sendType.value = value
    }

    /**
     * Stores the date on the dto, persists it, then registers the reminder with HcsApp. It returns
     * what addReminder returns, or null if no recipient is loaded.
     */
    fun setReminderDate(date : Date) : Date? {
        var d : Date? = null
        recipient.value?.let { recipient ->
            recipient.dto.ReminderDate = date
            recipient.update(recipient.dto)
            d = HcsApp.getInstance().addReminder(recipient.dbId, recipient.dto)
        }

        hasReminder.value = true
        reminderDateData.value = updateReminderDate()

        return d
    }

    fun setReminderOn()
    {
        recipient.value?.let { recipient ->
            HcsApp.getInstance().addReminder(recipient.dbId, recipient.dto)
            hasReminder.value = true
        }
    }

    fun removeReminder()
    {
        recipient.value?.let { recipient ->
            HcsApp.getInstance().removeReminder(recipient.id)
        }
        // The flag is cleared whether or not a recipient is loaded.
        hasReminder.value = false
    }

    fun save()
    {
        recipient.value?.let { recipient ->
            recipient.update(this.recipient.value?.dto)
        }
    }

    fun refresh() {
        // Only metersCount follows this new value. reminderDate and sendType keep what they held
        // before.
        recipient.value = MainRepository.getRecipient(id).value
    }

    fun changeDate() {
        // The picker starts at the stored reminder date, or at the current time when none is set.
        selectDateEvent.value = Event(recipient.value?.dto?.ReminderDate ?: Date())
    }

}
