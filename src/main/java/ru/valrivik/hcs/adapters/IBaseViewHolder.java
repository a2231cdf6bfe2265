/*
 * Gives the item a view holder holds as a plain Object.
 */
package ru.valrivik.hcs.adapters;

public interface IBaseViewHolder {
    Object getItem();
}
