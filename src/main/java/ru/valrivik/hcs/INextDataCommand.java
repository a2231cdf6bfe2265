/*
 * A callback whose execute takes one value of type T and returns nothing.
 */
package ru.valrivik.hcs;

public interface INextDataCommand<T> {
    void execute(T t);
}
