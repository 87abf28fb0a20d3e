/*
 * Connects the fragment's two text fields to views in an inflated layout, and clears them again on
 * unbind.
 */
package com.miberix.dialer.ui.menu.more.features.slideFeatureFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class Feature3Fragment_ViewBinding implements Unbinder {
  private Feature3Fragment target;

  public Feature3Fragment_ViewBinding(Feature3Fragment target, View source) {
    this.target = target;

    // Fails, naming the quoted field in its message, if the layout has no view with this id or
    // that view is not a TextView.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    Feature3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;
  }
}
