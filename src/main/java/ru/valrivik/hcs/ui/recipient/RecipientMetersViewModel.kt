/*
 * Joins the full meter list with one recipient's meter entries to feed the recipient meters
 * screen. The recipient id arrives in the saved state under "uid", and each refresh replaces the
 * meter list, which re-runs the mapping into row view models.
 */
package ru.valrivik.hcs.ui.recipient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import ru.valrivik.hcs.application.ApplicationAbstractMeter
import ru.valrivik.hcs.dto.RecepientMeterDto
import ru.valrivik.hcs.interfaces.IApplicationRecepient
import ru.valrivik.hcs.repositories.MainRepository

class RecipientMetersViewModel(private val state : SavedStateHandle) : ViewModel() {

    val id = state.get<String>("uid") ?: throw IllegalArgumentException("missing recipient id")

    val recipient: LiveData<IApplicationRecepient> = MainRepository.getRecipient(id)

    private val meters = MutableLiveData<MutableList<ApplicationAbstractMeter>>().apply {
        value = MainRepository.getMeters() }

    fun refresh() {
        meters.value = MainRepository.getMeters()
    }

    /**
     * Each meter is paired with the first recipient entry whose MeterId equals the meter's Id
     * ignoring case, so "ab1" matches "AB1". Meters with no match get null, so there is one row
     * per meter in the same order.
     */
    val recipientMeters: LiveData<List<RecipientMeterViewModel>> = Transformations.map(meters) { items ->

        items.map { meter ->
            var recipientMeterDto : RecepientMeterDto? = null

            // find the recipient's own entry for this meter, if any
            for (m in recipient.value!!.meters) {
                if (m.dto.MeterId.equals(meter.dto.Id, ignoreCase = true)) {
                    recipientMeterDto = m.dto
                    break
                }
            }

            RecipientMeterViewModel(meter.dto, recipientMeterDto)
        }.toMutableList()

    }
}
