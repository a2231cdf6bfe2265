/*
 * Single no-argument notification telling the implementer that data has changed.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

public interface INotifyFragment {
    void dataChanged();
}
