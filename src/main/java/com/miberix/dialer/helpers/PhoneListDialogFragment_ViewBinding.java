/*
 * Finds recyclerData in the fragment's inflated view and clears it on unbind. The target reference
 * is dropped on unbind, so each binding can be cleared only once.
 */
package com.miberix.dialer.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class PhoneListDialogFragment_ViewBinding implements Unbinder {
  private PhoneListDialogFragment target;

  public PhoneListDialogFragment_ViewBinding(PhoneListDialogFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with R.id.recyclerData or that view is not a RecyclerView.
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recyclerData, "field 'recyclerData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhoneListDialogFragment target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerData = null;
  }
}
