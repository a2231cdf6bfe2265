package ru.valrivik.hcs.infrastructure

import ru.valrivik.hcs.application.ApplicationAbstractMeter
import ru.valrivik.hcs.dto.MeterDto

/**
 * Orders by SortIndex; every dto must be a MeterDto, or the cast throws.
 */
fun sort(list: List<ApplicationAbstractMeter>) {
    val list = list.sortedWith(Comparator { o1, o2 ->
        compareValues((o1.dto as MeterDto).SortIndex, (o2.dto as MeterDto).SortIndex)
    })

}
