/*
 * Binds GuideScreen1Fragment's three text views by id from an inflated layout, and clears them
 * again on unbind. The fragment's ButterKnife.bind call creates this object.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class GuideScreen1Fragment_ViewBinding implements Unbinder {
  private GuideScreen1Fragment target;

  public GuideScreen1Fragment_ViewBinding(GuideScreen1Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted field name
    // is used in that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtList = Utils.findRequiredViewAsType(source, R.id.txtList, "field 'txtList'", TextView.class);
    target.txtGreat = Utils.findRequiredViewAsType(source, R.id.txtGreat, "field 'txtGreat'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideScreen1Fragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtList = null;
    target.txtGreat = null;
  }
}
