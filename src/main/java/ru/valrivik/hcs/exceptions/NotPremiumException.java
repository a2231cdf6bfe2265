/*
 * Checked exception type with no added state or message.
 */
package ru.valrivik.hcs.exceptions;

public class NotPremiumException extends Exception {
}
