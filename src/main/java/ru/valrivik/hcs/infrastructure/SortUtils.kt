package ru.valrivik.hcs.infrastructure

import ru.valrivik.hcs.application.ApplicationAbstractMeter
import ru.valrivik.hcs.dto.MeterDto

/**
 * Orders the list in place by SortIndex; every dto must be a MeterDto, or the cast throws.
 */
fun sort(list: MutableList<ApplicationAbstractMeter>) {
    list.sortWith(Comparator { o1, o2 ->
        compareValues((o1.dto as MeterDto).SortIndex, (o2.dto as MeterDto).SortIndex)
    })

}
