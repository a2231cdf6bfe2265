/*
 * A single-method listener whose onClick receives one value of type T.
 */
package ru.valrivik.hcs;

public interface IOnItemClickListener<T> {
    void onClick(T t);
}
