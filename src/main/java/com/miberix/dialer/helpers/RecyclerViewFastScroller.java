/*
 * Builds one TextView per AlphabetItem, stacked vertically, and turns touches on the strip into a
 * jump in the attached RecyclerView. setUpAlphabet fills the strip, onTouchEvent maps the finger's
 * y to a letter, marks only that item active and scrolls the list, and refreshLetters repaints
 * every letter from the active flags. Child i always belongs to alphabetItems index i, and both
 * lookups rely on that. setRecyclerView must be called with a list that uses a LinearLayoutManager
 * before the first touch.
 */
package com.miberix.dialer.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.AlphabetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip with one letter per section. Touching or dragging over a letter scrolls the list
 * to that section's first position and highlights the letter.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    private RecyclerView recyclerView;
    /**
     * Starts empty, so a touch before any alphabet is set finds no children and returns early.
     */
    private List<AlphabetItem> alphabetItems = new ArrayList<>();

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces any earlier letters, so it can be called on every reload.
     */
    public void setUpAlphabet(List<AlphabetItem> alphabetItems) {
        // The list is kept, not copied, so the active flags set on touch land on the caller's
        // items.
        this.alphabetItems = alphabetItems;
        // Dropping the old letters keeps the children in step with the new list.
        removeAllViews();

        for (AlphabetItem item : this.alphabetItems) {
            TextView txtLetter = new TextView(getContext());
            txtLetter.setText(item.getWord());
            txtLetter.setGravity(Gravity.CENTER);
            txtLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txtLetter.setMaxLines(1);
            // Letters share the strip's height, so a long alphabet still fits.
            addView(txtLetter, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        // Paints any item that already arrives marked active.
        refreshLetters();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Returning true for DOWN is what makes the view receive the MOVE events that
                // follow.
                selectLetterAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void selectLetterAt(float y) {
        int count = getChildCount();
        if (count == 0) return;

        // A y below the last letter falls back to the last one, and a y above the strip matches
        // the first. For example, three letters 100px tall have bottoms 100, 200 and 300: y=150
        // picks index 1 and y=350 picks index 2.
        int index = count - 1;
        for (int i = 0; i < count; i++) {
            if (y < getChildAt(i).getBottom()) {
                index = i;
                break;
            }
        }

        AlphabetItem selected = alphabetItems.get(index);
        for (AlphabetItem item : alphabetItems) {
            item.setActive(item == selected);
        }
        refreshLetters();

        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selected.getPosition(), 0);
    }

    private void refreshLetters() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView txtLetter = (TextView) getChildAt(i);
            if (alphabetItems.get(i).isActive()) {
                txtLetter.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                txtLetter.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                txtLetter.setTypeface(null, Typeface.BOLD);
            } else {
                txtLetter.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                txtLetter.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                txtLetter.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
