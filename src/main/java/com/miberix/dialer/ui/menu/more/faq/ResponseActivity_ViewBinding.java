/*
 * ButterKnife binding that finds the answer TextView in a source view and assigns it to
 * ResponseActivity's tvAnswer field. unbind clears it again.
 */
package com.miberix.dialer.ui.menu.more.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class ResponseActivity_ViewBinding implements Unbinder {
  private ResponseActivity target;

  @UiThread
  public ResponseActivity_ViewBinding(ResponseActivity target) {
    // With no explicit source, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponseActivity_ViewBinding(ResponseActivity target, View source) {
    this.target = target;

    // Throws if tv_answer is absent or is not a TextView.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponseActivity target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
  }
}
