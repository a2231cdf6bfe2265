/*
 * Callback that receives a single untyped result object, cast by the receiver.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

public interface IDataCallback {
    void execute(Object data);
}
