/*
 * Connects the permissions layout to the activity. It looks up the pager, the dot indicator and
 * four buttons under a source view, stores them in the activity's fields, and attaches listeners
 * that call pageChange and the click handlers. Each view that has a listener is also kept in its
 * own field, so unbind can detach it after the activity's fields are cleared. unbind may run once;
 * a second call throws.
 */
package com.miberix.dialer.ui.permissions;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

import me.relex.circleindicator.CircleIndicator;

public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  private View view7f09029b;

  /**
   * The page listener is kept because removeOnPageChangeListener must be given the same object
   * that was added.
   */
  private ViewPager.OnPageChangeListener view7f09029bOnPageChangeListener;

  private View view7f090079;

  private View view7f09007a;

  private View view7f090072;

  private View view7f09006b;

  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // With no source given, lookups begin at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'pageChange'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view7f09029b = view;
    view7f09029bOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Only a page selection reaches the activity. The scroll and scroll-state callbacks are
        // empty, so a drag that settles back on the same page calls nothing.
        target.pageChange();
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f09029bOnPageChangeListener);
    target.containerDots = Utils.findRequiredViewAsType(source, R.id.containerDots, "field 'containerDots'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.btnSkip1, "field 'btnSkip1' and method 'onClickSkip'");
    target.btnSkip1 = Utils.castView(view, R.id.btnSkip1, "field 'btnSkip1'", Button.class);
    view7f090079 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap does not step two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip2, "field 'btnSkip2' and method 'onClickSkip2'");
    target.btnSkip2 = Utils.castView(view, R.id.btnSkip2, "field 'btnSkip2'", Button.class);
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSkip2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onClickAccept'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", Button.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAccept();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.containerDots = null;
    target.btnSkip1 = null;
    target.btnSkip2 = null;
    target.btnNext = null;
    target.btnAccept = null;

    ((ViewPager) view7f09029b).removeOnPageChangeListener(view7f09029bOnPageChangeListener);
    view7f09029bOnPageChangeListener = null;
    view7f09029b = null;
    // Click listeners are cleared on each stored button view for the same reason, then the stored
    // views are released.
    view7f090079.setOnClickListener(null);
    view7f090079 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }
}
