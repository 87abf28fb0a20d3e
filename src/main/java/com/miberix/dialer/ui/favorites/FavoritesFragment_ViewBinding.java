/*
 * Links the fragment's recyclerData field to the view with id recyclerData in the inflated layout,
 * and clears the field again on unbind.
 */
package com.miberix.dialer.ui.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or the view is not a RecyclerView.
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recyclerData, "field 'recyclerData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerData = null;
  }
}
