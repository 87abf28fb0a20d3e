/*
 * Shows one guide slide with a title, two feedback lines and a start label, taking the text from a
 * GuideScreen4Presenter that replaces blanks with defaults. onCreateView inflates the layout,
 * injects the presenter and FontHelper, and binds the TextViews. It then hands itself to the
 * presenter and applies the font to the root constraint view. Each step needs the one before it.
 */
package com.miberix.dialer.ui.slide.slideGuideFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.GuideScreen4;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class GuideScreen4Fragment extends BaseFragment implements GuideScreen4View {

    @Inject
    GuideScreen4Presenter guideScreen4Presenter;

    @Inject
    FontHelper fontHelper;

    /**
     * newInstance replaces this model; a fragment created any other way passes a fresh
     * GuideScreen4 to the presenter instead.
     */
    private GuideScreen4 guideScreen4 = new GuideScreen4();

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtFeedbackOne)
    TextView txtFeedbackOne;

    @BindView(R.id.txtFeedbackTwo)
    TextView txtFeedbackTwo;

    @BindView(R.id.txtStart)
    TextView txtStart;

    public static GuideScreen4Fragment newInstance(GuideScreen4 guideScreen4) {
        GuideScreen4Fragment fragment = new GuideScreen4Fragment();
        fragment.guideScreen4 = guideScreen4;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_screen_4, container, false);
        // Injection and binding must come before initUI, which uses the presenter, fontHelper and
        // the bound TextViews.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void setFeedbackOne(String feedbackOne) {
        txtFeedbackOne.setText(feedbackOne);
    }

    @Override
    public void setFeedbackTwo(String feedbackTwo) {
        txtFeedbackTwo.setText(feedbackTwo);
    }

    @Override
    public void setStarted(String started) {
        txtStart.setText(started);
    }

    private void initUI(View view) {
        guideScreen4Presenter.attachView(this);
        guideScreen4Presenter.prepareContent(guideScreen4);
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
