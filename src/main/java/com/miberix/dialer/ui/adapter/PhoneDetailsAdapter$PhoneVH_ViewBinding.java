/*
 * Wires the two text views of a phone-detail row holder to views found by id in the row layout,
 * and clears them again on unbind. Build one per holder from the row's root view.
 */
package com.miberix.dialer.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class PhoneDetailsAdapter$PhoneVH_ViewBinding implements Unbinder {
  private PhoneDetailsAdapter.PhoneVH target;

  @UiThread
  public PhoneDetailsAdapter$PhoneVH_ViewBinding(PhoneDetailsAdapter.PhoneVH target, View source) {
    this.target = target;

    target.txtPhoneType = Utils.findRequiredViewAsType(source, R.id.txtPhoneType, "field 'txtPhoneType'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumber, "field 'txtPhoneNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneDetailsAdapter.PhoneVH target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhoneType = null;
    target.txtPhoneNumber = null;
  }
}
