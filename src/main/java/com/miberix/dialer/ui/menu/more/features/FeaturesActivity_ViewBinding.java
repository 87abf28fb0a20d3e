/*
 * Looks up the activity's views by id, casts them to the field types and assigns them. It then
 * attaches listeners that forward page selection and debounced clicks to the activity's handler
 * methods. It keeps each view and the page listener so unbind can detach them. unbind may run
 * once, and a second call throws.
 */
package com.miberix.dialer.ui.menu.more.features;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

import me.relex.circleindicator.CircleIndicator;

public class FeaturesActivity_ViewBinding implements Unbinder {
  private FeaturesActivity target;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

  private View txtSkipView;

  private View txtFinishView;

  private View imbNextView;

  @UiThread
  public FeaturesActivity_ViewBinding(FeaturesActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already be inflated;
    // FeaturesActivity calls setContentView before binding for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturesActivity_ViewBinding(final FeaturesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, and
    // castView fails when the view is not a ViewPager.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'pageChange'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only page selection is forwarded; the scroll and scroll-state callbacks do nothing. As a
    // result, pageChange runs each time a new page is selected, whether by swipe or by
    // setCurrentItem in code.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        target.pageChange();
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    target.containerDots = Utils.findRequiredViewAsType(source, R.id.containerDots, "field 'containerDots'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.txtSkip, "field 'txtSkip' and method 'onClickSkip'");
    target.txtSkip = Utils.castView(view, R.id.txtSkip, "field 'txtSkip'", TextView.class);
    txtSkipView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable post has run on the
    // main thread, so a quick double tap runs the handler once.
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
  @CallSuper
  public void unbind() {
    FeaturesActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of working on fields already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.containerDots = null;
    target.txtSkip = null;
    target.txtFinish = null;
    target.imbNext = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    imbNextView.setOnClickListener(null);
    imbNextView = null;
  }
}
