/*
 * Binds GuideScreen3Fragment's three text views by id from an inflated layout, and clears them on
 * unbind. The fragment's ButterKnife.bind call creates this object.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class GuideScreen3Fragment_ViewBinding implements Unbinder {
  private GuideScreen3Fragment target;

  public GuideScreen3Fragment_ViewBinding(GuideScreen3Fragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView. The quoted name is
    // used in the error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtOption = Utils.findRequiredViewAsType(source, R.id.txtOption, "field 'txtOption'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideScreen3Fragment target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtOption = null;
    target.txtDescription = null;
  }
}
