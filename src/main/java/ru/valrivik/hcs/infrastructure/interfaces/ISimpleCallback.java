/*
 * Callback that receives a single boolean result value and nothing else.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

public interface ISimpleCallback {
    void execute(boolean result);
}
