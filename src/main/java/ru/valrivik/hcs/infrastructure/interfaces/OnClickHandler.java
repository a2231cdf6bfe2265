/*
 * Generic click callback that passes the item and its integer position.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

public interface OnClickHandler<T> {
    void onClick(T item, int position);
}
