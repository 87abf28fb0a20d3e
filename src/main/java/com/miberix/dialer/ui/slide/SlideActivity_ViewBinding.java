/*
 * Connects SlideActivity's layout to its fields and handlers. The constructor looks up each
 * required view under a root view and stores it in the activity's field. It also wires the pager's
 * page-selected event to pageChange and the three clicks to their handlers. The views that hold
 * listeners are kept so unbind can detach those listeners and null every field; unbind works once
 * and throws on a second call.
 */
package com.miberix.dialer.ui.slide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

import me.relex.circleindicator.CircleIndicator;

public class SlideActivity_ViewBinding implements Unbinder {
  private SlideActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View txtSkipView;

  private View txtFinishView;

  private View imbNextView;

  public SlideActivity_ViewBinding(SlideActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SlideActivity_ViewBinding(final SlideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent under the root,
    // so a missing id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'pageChange'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded; scroll progress and scroll-state changes are ignored.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.pageChange();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.containerDots = Utils.findRequiredViewAsType(source, R.id.containerDots, "field 'containerDots'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.txtSkip, "field 'txtSkip' and method 'onClickSkip'");
    target.txtSkip = Utils.castView(view, R.id.txtSkip, "field 'txtSkip'", TextView.class);
    txtSkipView = view;
    // The debouncing listener drops extra taps that arrive before the first one has been handled,
    // so a quick double tap does not open registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFinish, "field 'txtFinish' and method 'onClickFinish'");
    target.txtFinish = Utils.castView(view, R.id.txtFinish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.imbNext, "field 'imbNext' and method 'onClickNext'");
    target.imbNext = Utils.castView(view, R.id.imbNext, "field 'imbNext'", ImageButton.class);
    imbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    SlideActivity target = this.target;
    // target is nulled on the first unbind, which makes this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.containerDots = null;
    target.txtSkip = null;
    target.txtFinish = null;
    target.imbNext = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    imbNextView.setOnClickListener(null);
    imbNextView = null;
  }
}
