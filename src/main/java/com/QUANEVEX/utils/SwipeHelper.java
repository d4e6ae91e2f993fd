/*
 * Adds swipe-to-reveal buttons to a RecyclerView through ItemTouchHelper. While a row is dragged
 * left, onChildDraw asks the subclass for that row's buttons once, caches them by position and
 * paints them in the uncovered strip. When the swipe completes, onSwiped takes that row's buttons
 * and records its position. A touch listener sends taps inside the open row to a gesture detector
 * that hits the buttons, while touches elsewhere close the row through recoverSwipedItem.
 */
package com.QUANEVEX.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swiping a row of the list to the left uncovers buttons under it (delete, edit...), which the
 * subclass gives for each row in instantiateUnderlayButton. Tapping a button calls its listener
 * with the row's position and closes the row. Rows before firstSwipeablePosition stay put (-1:
 * every row swipes). It attaches itself to the list when made.
 */
public abstract class SwipeHelper extends ItemTouchHelper.SimpleCallback
{
    /**
     * Width in pixels that each button takes once the row is fully swiped.
     */
    private static final int BUTTON_WIDTH = 200;

    private final RecyclerView recyclerView;
    private final int firstSwipeablePosition;
    /**
     * Buttons built while drawing, keyed by adapter position; the cache is cleared on each
     * completed swipe, so the buttons are built again for the next one.
     */
    private final Map<Integer, List<UnderlayButton>> buttonsBuffer = new HashMap<>();
    /**
     * Buttons of the open row only; taps are checked against these.
     */
    private List<UnderlayButton> buttons = new ArrayList<>();
    /**
     * Adapter position of the open row, or negative when no row is open.
     */
    private int swipedPos = -1;
    private float swipeThreshold = 0.5f;

    private final GestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    public SwipeHelper(Context context, RecyclerView recyclerView, int firstSwipeablePosition)
    {
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.firstSwipeablePosition = firstSwipeablePosition;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e)
            {
                for (UnderlayButton button : buttons)
                {
                    // Stops at the first button whose drawn region holds the tap, so one tap fires
                    // at most one listener.
                    if (button.onClick(e.getX(), e.getY()))
                    {
                        break;
                    }
                }
                return true;
            }
        });
        // Replaces any touch listener set earlier on the list; it always returns false, so
        // scrolling and ItemTouchHelper still get every event.
        recyclerView.setOnTouchListener((view, e) ->
        {
            if (swipedPos < 0)
            {
                return false;
            }
            RecyclerView.ViewHolder swiped = recyclerView.findViewHolderForAdapterPosition(swipedPos);
            if (swiped == null)
            {
                return false;
            }
            View swipedItem = swiped.itemView;
            android.graphics.Rect rect = new android.graphics.Rect();
            swipedItem.getGlobalVisibleRect(rect);
            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_MOVE)
            {
                // A touch inside the open row's vertical band goes to the gesture detector; a
                // touch above or below it closes the row.
                if (rect.top < e.getRawY() && rect.bottom > e.getRawY())
                {
                    gestureDetector.onTouchEvent(e);
                } else
                {
                    recoverSwipedItem();
                }
            }
            return false;
        });
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    /** The buttons under the row of viewHolder, rightmost last. */
    public abstract void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons);

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
    {
        // With -1, every real position passes; with 2, rows 0 and 1 report no swipe direction and
        // can't be swiped.
        if (viewHolder.getAdapterPosition() < firstSwipeablePosition)
        {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target)
    {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction)
    {
        int pos = viewHolder.getAdapterPosition();
        // Swiping another row closes the one that was open.
        if (swipedPos != pos)
        {
            recoverSwipedItem();
        }
        swipedPos = pos;
        // The buttons come from the cache filled while this row was drawn; a row never drawn with
        // a leftward offset gets none.
        buttons = buttonsBuffer.containsKey(pos) ? buttonsBuffer.get(pos) : new ArrayList<>();
        buttonsBuffer.clear();
        // Two buttons give 0.5 * 2 * 200 = 200. Before the first swipe the value is 0.5, which
        // ItemTouchHelper reads as half the row's width.
        swipeThreshold = 0.5f * buttons.size() * BUTTON_WIDTH;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder)
    {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue)
    {
        // A fling at a tenth of the default speed is enough to count as a swipe.
        return 0.1f * defaultValue;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue)
    {
        return 5.0f * defaultValue;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
    {
        int pos = viewHolder.getAdapterPosition();
        float translationX = dX;
        View itemView = viewHolder.itemView;
        if (pos < 0)
        {
            // A row with no adapter position, such as one being removed, clears the open-row state
            // and gets no translation from this call.
            swipedPos = pos;
            return;
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0)
        {
            // Buttons are built once per position and reused on later frames until onSwiped clears
            // the cache.
            List<UnderlayButton> rowButtons = buttonsBuffer.get(pos);
            if (rowButtons == null)
            {
                rowButtons = new ArrayList<>();
                instantiateUnderlayButton(viewHolder, rowButtons);
                buttonsBuffer.put(pos, rowButtons);
            }
            // Maps a drag across the whole row onto the width of all its buttons: a 1000 px row
            // with two buttons dragged to -500 moves -500 * 2 * 200 / 1000 = -200 px, and at -1000
            // it stops at -400.
            translationX = dX * rowButtons.size() * BUTTON_WIDTH / itemView.getWidth();
            drawButtons(c, itemView, rowButtons, pos, translationX);
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    private void recoverSwipedItem()
    {
        if (swipedPos >= 0 && recyclerView.getAdapter() != null)
        {
            // notifyItemChanged makes the list rebind and redraw that row.
            recyclerView.getAdapter().notifyItemChanged(swipedPos);
        }
        swipedPos = -1;
    }

    private void drawButtons(Canvas c, View itemView, List<UnderlayButton> rowButtons, int pos, float dX)
    {
        float right = itemView.getRight();
        // Each button gets an equal share of the uncovered strip; the first button in the list
        // takes the rightmost slot, and each next one sits to its left.
        float buttonWidth = -dX / rowButtons.size();
        for (UnderlayButton button : rowButtons)
        {
            float left = right - buttonWidth;
            button.onDraw(c, new RectF(left, itemView.getTop(), right, itemView.getBottom()), pos, itemView.getContext());
            right = left;
        }
    }

    /** Tells which row's button was tapped. */
    public interface UnderlayButtonClickListener
    {
        void onClick(int pos);
    }

    /** A button under a swiped row: its text, icon and background colour. */
    public class UnderlayButton
    {
        private final String text;
        private final int imageResId;
        private final int color;
        private final UnderlayButtonClickListener clickListener;
        /**
         * Set by the latest onDraw, so a tap reports the position the button was last drawn for.
         */
        private int pos;
        private RectF clickRegion;

        public UnderlayButton(String text, int imageResId, int color, UnderlayButtonClickListener clickListener)
        {
            this.text = text;
            this.imageResId = imageResId;
            this.color = color;
            this.clickListener = clickListener;
        }

        boolean onClick(float x, float y)
        {
            // The region stays null until the button has been drawn, so an undrawn button never
            // takes a tap.
            if (clickRegion != null && clickRegion.contains(x, y))
            {
                clickListener.onClick(pos);
                recoverSwipedItem();
                return true;
            }
            return false;
        }

        void onDraw(Canvas c, RectF rect, int pos, Context context)
        {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            c.drawRect(rect, paint);

            // An id of 0 means text only, with its baseline one text size below the centre.
            Drawable icon = imageResId == 0 ? null : ContextCompat.getDrawable(context, imageResId);
            float textTop = rect.centerY();
            if (icon != null)
            {
                // The icon is a square a third of the button's shorter side, sitting just above
                // the centre, and the text goes directly under it.
                int size = (int) Math.min(rect.width(), rect.height()) / 3;
                int left = (int) (rect.centerX() - size / 2f);
                int top = (int) (rect.centerY() - size);
                icon.setBounds(left, top, left + size, top + size);
                icon.draw(c);
                textTop = top + size;
            }

            paint.setColor(Color.WHITE);
            paint.setTextSize(30);
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(text, rect.centerX(), textTop + paint.getTextSize(), paint);

            clickRegion = rect;
            this.pos = pos;
        }
    }
}
