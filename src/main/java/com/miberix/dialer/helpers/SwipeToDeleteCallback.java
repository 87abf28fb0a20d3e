/*
 * Lets rows of the recent-call list be swiped away and paints what the moving row uncovers.
 * getSwipeDirs blocks header rows, and onSwiped hands the row's adapter position to deleteItem.
 * onChildDraw draws a colored strip with the icon centered vertically, then lets the base class
 * move the row. Dragging to reorder is not offered: the drag flags are 0 and onMove refuses.
 */
package com.miberix.dialer.helpers;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.adapter.RecentCallListAdapter;

/**
 * Swiping a call row left or right deletes it through the adapter. Header rows (view type 0) do not
 * swipe.
 */
public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private static final int HEADER = 0;

    private RecentCallListAdapter adapter;
    private Drawable icon;
    /**
     * One drawable is reused on every frame; only its color and bounds change.
     */
    private ColorDrawable background = new ColorDrawable();

    public SwipeToDeleteCallback(RecentCallListAdapter adapter, Drawable icon) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.icon = icon;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == HEADER) return 0;
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.deleteItem(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // Nothing is drawn while the row sits at rest.
        if (dX != 0) {
            int left;
            int right;
            // A positive dX is a swipe to the right, which uncovers the left edge. For example, a
            // row from 0 to 1080 with dX = -200 uncovers 880 to 1080.
            if (dX > 0) {
                left = itemView.getLeft();
                right = itemView.getLeft() + (int) dX;
            } else {
                left = itemView.getRight() + (int) dX;
                right = itemView.getRight();
            }

            // Everything is clipped to the uncovered strip, so the icon appears as the row moves.
            c.save();
            c.clipRect(left, itemView.getTop(), right, itemView.getBottom());

            background.setColor(ContextCompat.getColor(recyclerView.getContext(), R.color.swipeDeleteBackground));
            background.setBounds(left, itemView.getTop(), right, itemView.getBottom());
            background.draw(c);

            int iconWidth = icon.getIntrinsicWidth();
            int iconHeight = icon.getIntrinsicHeight();
            // The margin both centers the icon vertically and sets its gap from the row edge. A
            // 150px row and a 48px icon give 51, so a left swipe puts the icon at 1080 - 51 - 48 =
            // 981.
            int margin = (itemView.getBottom() - itemView.getTop() - iconHeight) / 2;
            int iconTop = itemView.getTop() + margin;
            int iconLeft = dX > 0 ? itemView.getLeft() + margin : itemView.getRight() - margin - iconWidth;
            icon.setBounds(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight);
            icon.draw(c);

            // Restoring lifts the clip, so the row itself, drawn next by the base class, is not
            // cut.
            c.restore();
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
