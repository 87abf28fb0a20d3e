/*
 * Binds and unbinds the fragment's recyclerData field: the constructor finds the view by id in the
 * inflated layout, and unbind sets the field back to null.
 */
package com.miberix.dialer.ui.recent_calls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class RecentCallsFragment_ViewBinding implements Unbinder {
  private RecentCallsFragment target;

  public RecentCallsFragment_ViewBinding(RecentCallsFragment target, View source) {
    this.target = target;

    // Throws if recyclerData is missing or is not a RecyclerView, and the message names the field.
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recyclerData, "field 'recyclerData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentCallsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerData = null;
  }
}
