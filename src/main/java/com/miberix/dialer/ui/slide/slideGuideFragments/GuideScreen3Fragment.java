/*
 * Shows the third guide page. The fragment inflates its layout, receives its presenter and font
 * helper by injection, and binds three text views. It then hands its GuideScreen3 model to the
 * presenter, which writes back through the GuideScreen3View setters. Last, the font helper is
 * applied to the layout root.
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
import com.miberix.dialer.data.models.GuideScreen3;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

public class GuideScreen3Fragment extends BaseFragment implements GuideScreen3View {


    private GuideScreen3 guideScreen3 = new GuideScreen3();
    @Inject
    GuideScreen3Presenter guideScreen3Presenter;
    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtOption)
    TextView txtOption;
    @BindView(R.id.txtDescription)
    TextView txtDescription;

    /**
     * The framework recreates fragments through this constructor; they keep the default
     * guideScreen3, whose empty texts fall back to the strings.
     */
    public GuideScreen3Fragment() {
        //Empty constructor
    }

    public static GuideScreen3Fragment newInstance(GuideScreen3 guideScreen3) {
        // The model is stored by reference and used only once onCreateView reaches initUI.
        GuideScreen3Fragment fragment = new GuideScreen3Fragment();
        fragment.guideScreen3 = guideScreen3;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_screen_3, container, false);
        // Injection and binding both have to precede initUI. It uses the injected presenter and
        // font helper, and the presenter's callbacks write into the bound text views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    @Override
    public void setTitle(String title) {
        // Called by the presenter while it prepares the content.
        txtTitle.setText(title);
    }

    @Override
    public void setOption(String option) {
        txtOption.setText(option);
    }

    @Override
    public void setDescription(String description) {
        txtDescription.setText(description);
    }

    private void initUI(View view) {
        // Attached before prepareContent so the presenter can reach this fragment's setters.
        guideScreen3Presenter.attachView(this);
        guideScreen3Presenter.prepareContent(guideScreen3);
        // The layout needs a ViewGroup with this id, or the call fails.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }

}
