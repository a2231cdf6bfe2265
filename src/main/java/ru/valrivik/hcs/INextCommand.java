/*
 * A callback with no arguments and no result, run through execute.
 */
package ru.valrivik.hcs;

public interface INextCommand {
    void execute();
}
