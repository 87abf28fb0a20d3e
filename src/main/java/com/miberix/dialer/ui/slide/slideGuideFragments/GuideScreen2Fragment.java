/*
 * Shows the second guide page. The fragment inflates its layout, receives its presenter and font
 * helper by injection, and binds four text views. The presenter then fills those views from a
 * GuideScreen2 model, and the font helper is applied to the layout root. Control passes from
 * fragment to presenter and back through the GuideScreen2View setters.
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
import com.miberix.dialer.data.models.GuideScreen2;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class GuideScreen2Fragment extends BaseFragment implements GuideScreen2View {

    private GuideScreen2 guideScreen2 = new GuideScreen2();
    @Inject
    GuideScreen2Presenter guideScreen2Presenter;
    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtTitleNumber)
    TextView txtTitleNumber;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtOption)
    TextView txtOption;
    @BindView(R.id.txtFormatNumber)
    TextView txtFormatNumber;

    /**
     * The framework recreates fragments through this constructor; they keep the default
     * guideScreen2, whose empty texts fall back to the strings.
     */
    public GuideScreen2Fragment() {
        //Empty constructor
    }

    public static GuideScreen2Fragment newInstance(GuideScreen2 guideScreen2) {
        GuideScreen2Fragment fragment = new GuideScreen2Fragment();
        // Kept by reference and read only when onCreateView calls initUI.
        fragment.guideScreen2 = guideScreen2;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_screen_2, container, false);
        // Order matters here. Injection supplies the presenter and font helper, binding supplies
        // the text views, and initUI needs both. Moving either step after initUI would leave null
        // fields when they are used.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    @Override
    public void setTitleNumber(String number) {
        // Called by the presenter during prepareContent, first of the four setters.
        txtTitleNumber.setText(number);
    }

    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void setOption(String option) {
        txtOption.setText(option);
    }

    @Override
    public void setFormatNumber(String format) {
        txtFormatNumber.setText(format);
    }

    private void initUI(View view) {
        // The view is attached before prepareContent, which writes back through it.
        guideScreen2Presenter.attachView(this);
        guideScreen2Presenter.prepareContent(guideScreen2);
        // The layout needs a ViewGroup with this id, or the call fails.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
