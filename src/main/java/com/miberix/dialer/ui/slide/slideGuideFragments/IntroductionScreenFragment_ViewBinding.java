/*
 * Connects the title, subtitle and description TextViews of an IntroductionScreenFragment to views
 * found by id in the inflated layout. unbind sets them back to null.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class IntroductionScreenFragment_ViewBinding implements Unbinder {
  private IntroductionScreenFragment target;

  public IntroductionScreenFragment_ViewBinding(IntroductionScreenFragment target, View source) {
    this.target = target;

    // The quoted field name identifies which binding failed if no TextView with this id is found.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.txtDescriptionApp = Utils.findRequiredViewAsType(source, R.id.txtDescriptionApp, "field 'txtDescriptionApp'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroductionScreenFragment target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubTitle = null;
    target.txtDescriptionApp = null;
  }
}
