/*
 * Receives a request to move one item between two adapter positions.
 */
package ru.valrivik.hcs.adapters;

public interface ISortableAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
