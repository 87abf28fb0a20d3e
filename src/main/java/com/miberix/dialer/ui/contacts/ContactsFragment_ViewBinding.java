/*
 * ButterKnife binding for the contacts fragment: the constructor finds the list and the fast
 * scroller by id in the inflated view, checking their types, and unbind clears both fields again.
 */
package com.miberix.dialer.ui.contacts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;
import com.miberix.dialer.helpers.RecyclerViewFastScroller;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recyclerData, "field 'recyclerData'", RecyclerView.class);
    target.recyclerFastScroller = Utils.findRequiredViewAsType(source, R.id.recyclerFastScroller, "field 'recyclerFastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerData = null;
    target.recyclerFastScroller = null;
  }
}
