/*
 * Full-screen slideshow of feature pages opened from the more menu. The injected presenter builds
 * the page adapter and decides which of the skip, next and finish controls show, and this screen
 * forwards its lifecycle and page events to it. onCreate injects, then binds views, then calls
 * initUI, because initUI uses the presenter and font helper, and the presenter calls straight back
 * into loadContent with the bound pager. Skip and finish both return to the menu and close this
 * screen.
 */
package com.miberix.dialer.ui.menu.more.features;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.adapter.SlideAdapter;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class FeaturesActivity extends BaseActivity implements FeaturesView {
    @Inject
    FeaturesPresenter featuresPresenter;
    @Inject
    FontHelper fontHelper;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.containerDots)
    CircleIndicator containerDots;
    @BindView(R.id.txtSkip)
    TextView txtSkip;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    @BindView(R.id.imbNext)
    ImageButton imbNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is inflated into it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_features);
        // Injection has to come before initUI, which dereferences featuresPresenter and
        // fontHelper.
        getActivityComponent().inject(this);
        // Binding fills viewPager, containerDots and the three controls and registers their
        // listeners; loadContent, reached during initUI, needs viewPager already set.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view from the presenter and disposes its subscriptions when the screen is
        // destroyed.
        featuresPresenter.detachView();
    }

    @Override
    public void loadContent(SlideAdapter slideAdapter) {
        viewPager.setAdapter(slideAdapter);
        // The indicator is attached after the adapter is set, so it reads the current page count
        // when drawing its dots.
        containerDots.setViewPager(viewPager);
    }

    @Override
    public void changeSkipVisibility(boolean isVisible) {
        // Visibility is written only when it differs; hiding uses GONE, so the control takes no
        // space in the layout.
        if (isVisible) {
            if (txtSkip.getVisibility() != View.VISIBLE)
                txtSkip.setVisibility(View.VISIBLE);
        } else {
            if (txtSkip.getVisibility() == View.VISIBLE)
                txtSkip.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeNextVisibility(boolean isVisible) {
        if (isVisible) {
            if (imbNext.getVisibility() != View.VISIBLE)
                imbNext.setVisibility(View.VISIBLE);
        } else {
            if (imbNext.getVisibility() == View.VISIBLE)
                imbNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeFinishVisibility(boolean isVisible) {
        if (isVisible) {
            if (txtFinish.getVisibility() != View.VISIBLE)
                txtFinish.setVisibility(View.VISIBLE);
        } else {
            if (txtFinish.getVisibility() == View.VISIBLE)
                txtFinish.setVisibility(View.GONE);
        }
    }

    @OnPageChange(R.id.viewPager)
    public void pageChange() {
        featuresPresenter.onPageChanged(viewPager);
    }

    @Override
    public FragmentManager getCurrentFragmentManager() {
        return getSupportFragmentManager();
    }

    @OnClick(R.id.txtSkip)
    public void onClickSkip() {
        showMoreOptions();
    }

    @OnClick(R.id.txtFinish)
    public void onClickFinish() {
        showMoreOptions();
    }

    @OnClick(R.id.imbNext)
    public void onClickNext() {
        // Moves one page forward with smooth scrolling. The page listener also calls onPageChanged
        // when the page is selected, so it may run twice, which is harmless because the visibility
        // setters only act on a change. With two pages, going from page 0 to page 1 reaches the
        // last page, so skip and next hide and finish shows.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        featuresPresenter.onPageChanged(viewPager);
    }

    @Override
    public void showMoreOptions() {
        // Brings back the menu below instead of stacking a second one on it.
        startActivity(new Intent(this, MenuActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    private void initUI() {
        // Attach has to come first, since getFeatures reaches the fragment manager and loadContent
        // through getView().
        featuresPresenter.attachView(this);
        // Applies the helper's font, starting from the root layout view found by id.
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
        featuresPresenter.getFeatures();
    }
}
