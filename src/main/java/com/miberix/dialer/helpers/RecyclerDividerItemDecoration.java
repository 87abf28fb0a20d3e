/*
 * Adds nothing to DividerItemDecoration; orientation takes its HORIZONTAL or VERTICAL constant and
 * decides whether the lines separate items stacked side by side or one above another.
 */
package com.miberix.dialer.helpers;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin line between list rows, drawn with the theme's android:listDivider.
 */
public class RecyclerDividerItemDecoration extends DividerItemDecoration {

    public RecyclerDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
