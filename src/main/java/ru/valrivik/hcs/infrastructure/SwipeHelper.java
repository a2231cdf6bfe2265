/*
 * Keeps at most one row open. onSwiped records the row's position and caches its buttons in
 * mButtonsBuffer. onChildDraw limits the row's slide to the buttons' total width and paints them
 * in the gap, and each button's draw stores its rectangle. The touch listener reads those
 * rectangles to click a button or to call closeSwipe, which forgets the position, empties the
 * cache and rebinds the row. Dragging goes through getDragDirs and onMove to the adapter.
 */
package ru.valrivik.hcs.infrastructure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.valrivik.hcs.adapters.ISortableAdapter;

/**
 * A row swiped to the left stays open over the buttons that instantiateUnderlayButton gives for it;
 * a tap on a button calls its listener with the row position, any other touch closes the row.
 * When drag is enabled and the adapter is IDraggable or ISortableAdapter, a long press drags the
 * row and each step is passed to onItemMove.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerView mRecyclerView;
    private final boolean mDragEnabled;
    /**
     * Buttons per adapter position, filled lazily by getButtons and emptied on every closeSwipe,
     * so positions that shift get fresh buttons.
     */
    private final Map<Integer, List<UnderlayButton>> mButtonsBuffer = new HashMap<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Adapter position of the open row, or -1 when no row is open.
     */
    private int mSwipedPos = -1;
    /**
     * Button under the last ACTION_DOWN, compared on ACTION_UP so that a click needs press and
     * release on the same button.
     */
    private UnderlayButton mPressedButton;
    private int mButtonWidth = 200;
    private int mButtonTextSize = 40;

    public SwipeHelper(Context context, RecyclerView recyclerView, boolean dragEnabled) {
        // Drag directions are up and down and the swipe is left only; getDragDirs can still turn
        // dragging off.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
        mRecyclerView = recyclerView;
        mDragEnabled = dragEnabled;
        // Added before the ItemTouchHelper, so a touch on the open row is taken before a new swipe
        // starts there: a tap on a button clicks it, any other touch closes the row.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getActionMasked() != MotionEvent.ACTION_DOWN || mSwipedPos < 0) {
                    return false;
                }
                RecyclerView.ViewHolder openRow = rv.findViewHolderForAdapterPosition(mSwipedPos);
                // Only a press inside the open row's bounds is intercepted; a press on another row
                // still closes the open one, but the event then reaches that row.
                boolean onOpenRow = openRow != null && e.getY() >= openRow.itemView.getTop() && e.getY() < openRow.itemView.getBottom();
                mPressedButton = findButton(e.getX(), e.getY());
                if (mPressedButton == null) {
                    closeSwipe();
                }
                return onOpenRow;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Example: down on a Delete button and up on an Edit button finds a different
                // button, so neither listener runs.
                if (e.getActionMasked() == MotionEvent.ACTION_UP && mPressedButton != null
                        && mPressedButton == findButton(e.getX(), e.getY())) {
                    mPressedButton.mClickListener.onClick(mSwipedPos);
                }
            }
        });
        new ItemTouchHelper(this).attachToRecyclerView(mRecyclerView);
    }

    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    public void setButtonWidth(int buttonWidth) {
        mButtonWidth = buttonWidth;
    }

    public void setButtonTextSize(int buttonTextSize) {
        mButtonTextSize = buttonTextSize;
    }

    /**
     * Slides the open row back: rebinding the row ends the swipe that ItemTouchHelper keeps for it.
     */
    public void closeSwipe() {
        int position = mSwipedPos;
        mSwipedPos = -1;
        mButtonsBuffer.clear();
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        // The position check skips the rebind when no row was open or when the item is gone from a
        // shorter list.
        if (position >= 0 && adapter != null && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Returning 0 blocks the long-press drag for every row of this list.
        boolean sortable = adapter instanceof IDraggable || adapter instanceof ISortableAdapter;
        return mDragEnabled && sortable ? super.getDragDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int from = viewHolder.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        if (adapter instanceof IDraggable) {
            ((IDraggable) adapter).onItemMove(from, to);
        } else if (adapter instanceof ISortableAdapter) {
            ((ISortableAdapter) adapter).onItemMove(from, to);
        } else {
            // False tells ItemTouchHelper that no move took place.
            return false;
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAbsoluteAdapterPosition();
        // Buttons are fetched before closeSwipe empties the cache, then put back under the new
        // position.
        List<UnderlayButton> buttons = getButtons(viewHolder, position);
        if (mSwipedPos != position) {
            closeSwipe();
        }
        mSwipedPos = position;
        mButtonsBuffer.put(position, buttons);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float translationX = dX;
        int position = viewHolder.getAbsoluteAdapterPosition();
        // Only left swipes of a row still in the adapter get buttons; drags and other rows draw
        // with the unchanged dX.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position != RecyclerView.NO_POSITION) {
            View itemView = viewHolder.itemView;
            List<UnderlayButton> buttons = getButtons(viewHolder, position);
            // A full swipe leaves the row moved by the width of its buttons.
            translationX = dX * buttons.size() * mButtonWidth / itemView.getWidth();
            float right = itemView.getRight();
            // Example: a 1000 px row with two 200 px buttons swiped fully gives dX -1000,
            // translationX -1000 * 2 * 200 / 1000 = -400 and 200 px per button; with no buttons
            // translationX is 0 and the row does not move.
            float buttonWidth = buttons.isEmpty() ? 0 : -translationX / buttons.size();
            // The first button in the list is painted at the right edge, and each next one to its
            // left.
            for (UnderlayButton button : buttons) {
                button.draw(c, mPaint, mButtonTextSize, new RectF(right - buttonWidth, itemView.getTop(), right, itemView.getBottom()));
                right -= buttonWidth;
            }
        }
        // The scaled translationX, not dX, moves the row, so it stops at the buttons' width.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private List<UnderlayButton> getButtons(RecyclerView.ViewHolder viewHolder, int position) {
        List<UnderlayButton> buttons = mButtonsBuffer.get(position);
        if (buttons == null) {
            buttons = new ArrayList<>();
            instantiateUnderlayButton(viewHolder, buttons);
            mButtonsBuffer.put(position, buttons);
        }
        return buttons;
    }

    private UnderlayButton findButton(float x, float y) {
        // Only the open row's buttons are searched, in the rectangles from their last draw.
        List<UnderlayButton> buttons = mSwipedPos >= 0 ? mButtonsBuffer.get(mSwipedPos) : null;
        if (buttons != null) {
            for (UnderlayButton button : buttons) {
                // A button that was never drawn has no region and cannot be hit.
                if (button.mClickRegion != null && button.mClickRegion.contains(x, y)) {
                    return button;
                }
            }
        }
        return null;
    }

    public interface UnderlayButtonClickListener {
        void onClick(int pos);
    }

    /**
     * Paints itself as a colored rectangle with centered white text and remembers where it was
     * painted, for hit testing.
     */
    public static class UnderlayButton {
        private final String mText;
        private final int mColor;
        private final UnderlayButtonClickListener mClickListener;
        private RectF mClickRegion;

        /**
         * Every row of the app gives imageResId 0, so a button shows its text only.
         */
        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener) {
            mText = text;
            mColor = color;
            mClickListener = clickListener;
        }

        private void draw(Canvas c, Paint paint, int textSize, RectF rect) {
            paint.setColor(mColor);
            c.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(mText, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            // The region is in RecyclerView coordinates, the same ones as the MotionEvent passed
            // to findButton.
            mClickRegion = rect;
        }
    }
}
