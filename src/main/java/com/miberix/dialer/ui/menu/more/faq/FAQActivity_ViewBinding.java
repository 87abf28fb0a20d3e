/*
 * ButterKnife binding that finds the question list and URL text view in a source view and assigns
 * them to FAQActivity's fields. unbind nulls both fields.
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target) {
    // With no explicit source, the window's decor view is searched, so both ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that error.
    target.recyclerViewQuestions = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions, "field 'recyclerViewQuestions'", RecyclerView.class);
    target.txtURL = Utils.findRequiredViewAsType(source, R.id.txtURL, "field 'txtURL'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQActivity target = this.target;
    // A second unbind on the same binding throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewQuestions = null;
    target.txtURL = null;
  }
}
