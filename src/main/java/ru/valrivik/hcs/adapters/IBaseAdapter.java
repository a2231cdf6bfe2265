/*
 * Lets a caller fetch an adapter's item of type T by position.
 */
package ru.valrivik.hcs.adapters;

public interface IBaseAdapter<T> {
    T getItem(int position);
}
