/*
 * Binds the header holder's single text view to the txtValue view in the header layout, and nulls
 * it on unbind. A second unbind throws because the target is already cleared.
 */
package com.miberix.dialer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class RecentCallListAdapter$HeaderVH_ViewBinding implements Unbinder {
  private RecentCallListAdapter.HeaderVH target;

  @UiThread
  public RecentCallListAdapter$HeaderVH_ViewBinding(RecentCallListAdapter.HeaderVH target,
      View source) {
    this.target = target;

    // Construction fails if the layout has no TextView with this id.
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentCallListAdapter.HeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtValue = null;
  }
}
