/*
 * Two no-argument callbacks, one for an OK choice and one for cancel.
 */
package ru.valrivik.hcs.activities.service;

public interface OkCancelHandlers {
    void onOk();

    void onCancel();
}
