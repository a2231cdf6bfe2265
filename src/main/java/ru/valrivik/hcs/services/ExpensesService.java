/*
 * Declares an empty class with no fields, constructors or methods.
 */
package ru.valrivik.hcs.services;

public class ExpensesService {
}
