/*
 * Single object through which UI code reads and changes the current house's recipients, their
 * templates, reminders and meters, all reached through HcsApp.getInstance(). Each call looks up
 * currentHouse afresh, so results follow whatever house is current at that moment. Lookups come
 * back wrapped in a new MutableLiveData holding the value read at call time.
 */
package ru.valrivik.hcs.repositories

import androidx.lifecycle.MutableLiveData
import ru.valrivik.hcs.application.ApplicationAbstractMeter
import ru.valrivik.hcs.application.ApplicationEntityList
import ru.valrivik.hcs.application.ApplicationRecepient
import ru.valrivik.hcs.dto.RecepientDto
import ru.valrivik.hcs.infrastructure.HcsApp
import ru.valrivik.hcs.interfaces.IApplicationHouse
import ru.valrivik.hcs.interfaces.IApplicationRecepient
import ru.valrivik.hcs.interfaces.IApplicationRecepientMeter

object MainRepository {

    fun getRecipient(id: String): MutableLiveData<IApplicationRecepient> {
        val data = MutableLiveData<IApplicationRecepient>()
        data.value = HcsApp.getInstance().currentHouse.getRecepient(id)
        return data
    }

    fun hasReminder(recipientId: String): MutableLiveData<Boolean> {
        return MutableLiveData(HcsApp.getInstance().hasRemindForRecipient(recipientId))
    }

    val recipients: ApplicationEntityList<ApplicationRecepient> get() {
        return HcsApp.getInstance().currentHouse.recepients
    }

    fun createRecipient(caption: String) : IApplicationRecepient {
        // The new recipient's ordering is the current count, so with three recipients it is
        // created with 3.
        val ordering = HcsApp.getInstance().currentHouse.recepients.size
        return HcsApp.getInstance().currentHouse.createRecepient(
            RecepientDto(
                caption,
                ordering
            )
        )
    }

    fun deleteRecipient(dto: RecepientDto) {
        // The reminder keyed by the recipient's Id is dropped before the recipient itself is
        // deleted.
        HcsApp.getInstance().removeReminder(dto.Id)
        HcsApp.getInstance().currentHouse.deleteRecepient(dto)
    }

    fun updateRecipientTemplate(recipientId: String, template: String) {
        HcsApp.getInstance().currentHouse.getRecepient(recipientId).let {
            // The template is written into the existing dto, which is then handed back to update.
            it.dto.Template = template
            it.update(it.dto)
        }
    }

    fun updateRecipientMeterTemplate(recipientId: String, recipientMeterId: String, template: String) {
        HcsApp.getInstance().currentHouse.getRecepient(recipientId).getMeter(recipientMeterId).let {
            it.dto.Template = template
            it.update(it.dto)
        }
    }

    fun getMeters(): MutableList<ApplicationAbstractMeter> {
        return HcsApp.getInstance().currentHouse.meters
    }
}
