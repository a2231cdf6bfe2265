/*
 * Change callback that carries an int identifier and an untyped value to cast.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

public interface OnSpinnerValueChanged {
    void onChanged(int which, Object value);
}
