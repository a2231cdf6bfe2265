/*
 * Separate click and long-click callbacks, each given the View and its position.
 */
package ru.valrivik.hcs.infrastructure.interfaces;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View v, int position);
    void onLongClick(View v, int position);
}
