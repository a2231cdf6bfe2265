/*
 * Receives the move of a list item from one position to another.
 */
package ru.valrivik.hcs.infrastructure;

public interface IDraggable {
     void onItemMove(int fromPosition, int toPosition);
}
