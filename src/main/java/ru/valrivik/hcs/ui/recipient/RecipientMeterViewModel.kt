/*
 * Builds the state for one meter row. A null dto means the meter is not linked to the recipient,
 * so there is no id or template and selected is false.
 */
package ru.valrivik.hcs.ui.recipient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.valrivik.hcs.Utils
import ru.valrivik.hcs.dto.MeterDto
import ru.valrivik.hcs.dto.RecepientMeterDto

class RecipientMeterViewModel(meterDto: MeterDto, dto:RecepientMeterDto?) : ViewModel() {

    var meter: MeterDto = meterDto

    val recipientMeterId:String? = dto?.Id
    val meterResId = MutableLiveData<Int>()
    val meterName = MutableLiveData<String>()
    val meterTemplate = MutableLiveData<String>()
    val selected = MutableLiveData<Boolean>()
    /**
     * Read once from the constructor meter, so later reassigning meter does not change it.
     */
    val sortIndex = meter.SortIndex

    init
    {
        meterResId.value = Utils.getMeterIconResourceId(meter)
        meterName.value = meter.name
        meterTemplate.value = dto?.Template
        selected.value = dto!=null
    }
}
