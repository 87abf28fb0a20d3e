/*
 * Ties the settings layout's number text and feedback checkbox to the activity's fields and routes
 * checkbox changes to the activity's onCheckedChanged. The constructor looks the views up under a
 * source view. unbind clears the fields and removes the listener, and it may run only once.
 */
package com.miberix.dialer.ui.menu.more.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Keeps the checkbox view so that unbind can still detach its listener after the activity's
   * field has been set to null.
   */
  private View view7f090095;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no source given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chkProvideFeedback, "field 'chkProvideFeedback' and method 'onCheckedChanged'");
    target.chkProvideFeedback = Utils.castView(view, R.id.chkProvideFeedback, "field 'chkProvideFeedback'", CheckBox.class);
    view7f090095 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChanged(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.chkProvideFeedback = null;

    ((CompoundButton) view7f090095).setOnCheckedChangeListener(null);
    view7f090095 = null;
  }
}
