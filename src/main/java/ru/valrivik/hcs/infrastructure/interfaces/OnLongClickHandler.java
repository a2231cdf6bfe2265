/*
 * Generic long-click callback that passes the item and its integer position.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

public interface OnLongClickHandler<T> {
    void onLongClick(T item, int position);
}
