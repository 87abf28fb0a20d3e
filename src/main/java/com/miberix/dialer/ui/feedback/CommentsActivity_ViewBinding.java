/*
 * Connects CommentsActivity's layout to its fields and click handlers, and undoes that in unbind.
 * The constructor looks up both EditTexts and the two buttons under the given root and throws,
 * naming the field or method, if an id is missing or the view has the wrong type. Clicks pass
 * through DebouncingOnClickListener, which ignores further clicks until the current one has been
 * handled, so a quick double tap on Send triggers one request.
 */
package com.miberix.dialer.ui.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  private View view2131296374;

  private View view2131296377;

  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // The decor view is the root of every view in the activity's window, so the search covers the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'edtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onClickSend'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip1, "method 'onClickSkip'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.edtComment = null;

    // Removing the listeners stops the buttons from keeping the activity reachable through the
    // anonymous listener classes.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
