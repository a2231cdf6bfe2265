/*
 * Holds the recipient list for the list screen, mirroring MainRepository into LiveData. Deleting
 * goes through the repository and then reassigns its list, so observers receive it again. Adding
 * creates a recipient and publishes its id as an Event for the fragment to open.
 */
package ru.valrivik.hcs.ui.recipient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.valrivik.hcs.Event
import ru.valrivik.hcs.application.ApplicationEntityList
import ru.valrivik.hcs.application.ApplicationRecepient
import ru.valrivik.hcs.dto.RecepientDto
import ru.valrivik.hcs.repositories.MainRepository

class RecipientsListViewModel : ViewModel() {
	private val mRecipients = MutableLiveData<ApplicationEntityList<ApplicationRecepient>>()
	private val mAddEvent = MutableLiveData<Event<String>>()

	init {
		mRecipients.value = MainRepository.recipients
	}

	val recipients: LiveData<ApplicationEntityList<ApplicationRecepient>>
		get() = mRecipients

	fun getAddEvent(): MutableLiveData<Event<String>> {
			return mAddEvent
	}

	fun hasRecipients(): Boolean {
		// False both when no list has been set and when the list is empty.
		return (mRecipients.value != null && mRecipients.value!!.size > 0)
	}

	fun addClicked() {
		val recipient = MainRepository.createRecipient("Новый получатель")
		mAddEvent.value = Event(recipient.id)
	}

	fun deleteRecipient(dto: RecepientDto) {
		MainRepository.deleteRecipient(dto)
		mRecipients.value = MainRepository.recipients
	}
}
