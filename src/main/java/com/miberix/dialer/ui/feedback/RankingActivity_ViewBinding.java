/*
 * ButterKnife binding for RankingActivity. The constructor finds the rating bar and the next
 * button in the given view tree and wires the button's debounced clicks to onClickNext. unbind
 * undoes both and may run only once.
 */
package com.miberix.dialer.ui.feedback;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View view2131296370;

  public RankingActivity_ViewBinding(RankingActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClickNext'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
