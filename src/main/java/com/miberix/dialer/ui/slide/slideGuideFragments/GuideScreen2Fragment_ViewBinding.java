/*
 * Binds GuideScreen2Fragment's four text views by id from an inflated layout, and clears them on
 * unbind. The fragment's ButterKnife.bind call creates this object with the fragment as target.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class GuideScreen2Fragment_ViewBinding implements Unbinder {
  private GuideScreen2Fragment target;

  public GuideScreen2Fragment_ViewBinding(GuideScreen2Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not a TextView. The
    // quoted field name appears in that error.
    target.txtTitleNumber = Utils.findRequiredViewAsType(source, R.id.txtTitleNumber, "field 'txtTitleNumber'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtOption = Utils.findRequiredViewAsType(source, R.id.txtOption, "field 'txtOption'", TextView.class);
    target.txtFormatNumber = Utils.findRequiredViewAsType(source, R.id.txtFormatNumber, "field 'txtFormatNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideScreen2Fragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleNumber = null;
    target.txtTitle = null;
    target.txtOption = null;
    target.txtFormatNumber = null;
  }
}
