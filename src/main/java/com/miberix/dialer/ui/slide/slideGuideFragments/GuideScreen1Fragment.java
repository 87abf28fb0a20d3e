/*
 * Shows the first guide page. The fragment inflates its layout, receives its presenter and font
 * helper by injection, and binds three text views. It then has the presenter fill those views from
 * a GuideScreen1 model, and applies the font helper to the layout root. The presenter writes back
 * through the GuideScreen1View setters, so the views must be bound before it runs.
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
import com.miberix.dialer.data.models.GuideScreen1;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class GuideScreen1Fragment extends BaseFragment implements GuideScreen1View {

    /**
     * Set through newInstance; a fragment the framework recreates (e.g. on rotation) keeps the
     * default, whose empty texts fall back to the strings.
     */
    private GuideScreen1 guideScreen1 = new GuideScreen1();
    @Inject
    GuideScreen1Presenter guideScreen1Presenter;
    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtList)
    TextView txtList;
    @BindView(R.id.txtGreat)
    TextView txtGreat;

    /**
     * Stores the given model by reference. Nothing reads it until onCreateView calls initUI.
     */
    public static GuideScreen1Fragment newInstance(GuideScreen1 guideScreen1){
        GuideScreen1Fragment fragment = new GuideScreen1Fragment();
        fragment.guideScreen1 = guideScreen1;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_screen_1, container, false);
        // Injection must come before initUI, which uses the presenter and the font helper. Binding
        // must come before it too, because the presenter's callbacks write into the bound text
        // views; otherwise those fields would still be null.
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
    public void setList(String list) {
        txtList.setText(list);
    }

    @Override
    public void setGreatDescription(String description) {
        txtGreat.setText(description);
    }

    private void initUI(View view) {
        // Attaching first lets prepareContent reach this fragment through the presenter's view.
        guideScreen1Presenter.attachView(this);
        guideScreen1Presenter.prepareContent(guideScreen1);
        // The layout needs a ViewGroup with this id, or the call fails.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
