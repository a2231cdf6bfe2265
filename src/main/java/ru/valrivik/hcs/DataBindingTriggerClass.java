/*
 * An empty public class with no fields, methods or constructor.
 */
package ru.valrivik.hcs;

public class DataBindingTriggerClass {
}
