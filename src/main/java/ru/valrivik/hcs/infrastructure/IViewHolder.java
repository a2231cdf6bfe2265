/*
 * Lets a view holder say whether its content is read-only.
 */
package ru.valrivik.hcs.infrastructure;

public interface IViewHolder {
    boolean isReadonly();
}
