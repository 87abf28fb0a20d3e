/*
 * Shows the introduction slide: a welcome title from resources, plus a subtitle and app
 * description supplied by an IntroductionScreenPresenter, which falls back to resource defaults
 * for blank model text. onCreateView inflates, injects and binds, then runs initUI. initUI
 * attaches the fragment to the presenter, fills the texts and applies the font to the root
 * constraint view.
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
import com.miberix.dialer.data.models.IntroductionScreen;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class IntroductionScreenFragment extends BaseFragment implements IntroductionScreenView {

    @Inject
    IntroductionScreenPresenter introductionScreenPresenter;

    @Inject
    FontHelper fontHelper;

    /**
     * newInstance overwrites this model; otherwise an empty IntroductionScreen reaches the
     * presenter.
     */
    private IntroductionScreen introductionScreen = new IntroductionScreen();

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;

    @BindView(R.id.txtDescriptionApp)
    TextView txtDescriptionApp;

    public static IntroductionScreenFragment newInstance(IntroductionScreen introductionScreen) {
        IntroductionScreenFragment fragment = new IntroductionScreenFragment();
        fragment.introductionScreen = introductionScreen;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduction_screen, container, false);
        // Must run before binding and initUI, so that the presenter and fontHelper are present
        // when initUI uses them.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    @Override
    public void setSubTitle(String subTitle) {
        txtSubTitle.setText(subTitle);
    }

    @Override
    public void setDescription(String description) {
        txtDescriptionApp.setText(description);
    }

    private void initUI(View view) {
        introductionScreenPresenter.attachView(this);
        introductionScreenPresenter.prepareContent(introductionScreen);
        // The view contract has no title setter, so the title is always the welcome resource, set
        // here.
        txtTitle.setText(R.string.introductionScreenWelcome);
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }

}
