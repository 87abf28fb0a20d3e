/*
 * Connects the four TextView fields of a GuideScreen4Fragment to views found by id in an inflated
 * layout. unbind clears them again.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class GuideScreen4Fragment_ViewBinding implements Unbinder {
  private GuideScreen4Fragment target;

  public GuideScreen4Fragment_ViewBinding(GuideScreen4Fragment target, View source) {
    this.target = target;

    // The quoted field name identifies which binding failed if the lookup cannot find a TextView
    // with this id.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtFeedbackOne = Utils.findRequiredViewAsType(source, R.id.txtFeedbackOne, "field 'txtFeedbackOne'", TextView.class);
    target.txtFeedbackTwo = Utils.findRequiredViewAsType(source, R.id.txtFeedbackTwo, "field 'txtFeedbackTwo'", TextView.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txtStart, "field 'txtStart'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideScreen4Fragment target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtFeedbackOne = null;
    target.txtFeedbackTwo = null;
    target.txtStart = null;
  }
}
