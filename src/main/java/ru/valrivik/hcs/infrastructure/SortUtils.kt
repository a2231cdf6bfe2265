package ru.valrivik.hcs.infrastructure

import ru.valrivik.hcs.application.ApplicationAbstractMeter

/**
 * Orders the list in place by SortIndex.
 */
fun sort(list: MutableList<ApplicationAbstractMeter>) {
    list.sortWith(Comparator { o1, o2 ->
        compareValues(o1.dto.SortIndex, o2.dto.SortIndex)
    })

}
