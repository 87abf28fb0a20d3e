/*
 * Walks the user through a full-screen slide pager and then requests the phone-state permission.
 * The presenter supplies the slide adapter and decides which of the Next, Accept and two Skip
 * buttons show; the activity only toggles those buttons and moves the pager. Permission results
 * are passed to the presenter. The screen is left through showRegister or showNextActivity, and
 * both finish this activity. The back key is consumed, so back cannot leave the flow.
 */
package com.miberix.dialer.ui.permissions;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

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
import com.miberix.dialer.ui.register.RegisterActivity;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class PermissionsActivity extends BaseActivity implements PermissionsView {

    @Inject PermissionsPresenter permissionsPresenter;
    @Inject FontHelper fontHelper;

    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.containerDots) CircleIndicator containerDots;
    @BindView(R.id.btnSkip1) Button btnSkip1;
    @BindView(R.id.btnSkip2) Button btnSkip2;
    @BindView(R.id.btnNext) Button btnNext;
    @BindView(R.id.btnAccept) Button btnAccept;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permissions);
        // Injection comes before binding and initUI, since initUI uses the injected presenter and
        // font helper.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        permissionsPresenter.detachView();
    }


    /**
     * Only the rationale flag of the first permission is forwarded, together with the request code
     * and all grant results. An interrupted request comes back with empty arrays; it counts as a
     * denial that may be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When permissions is empty the flag is true without calling the system check, which would
        // otherwise read past the end of the array.
        boolean shouldShowRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
        permissionsPresenter.validateResponsePermissions(shouldShowRationale, requestCode, grantResults);
    }

    @Override
    public void loadContent(SlideAdapter slideAdapter) {
        viewPager.setAdapter(slideAdapter);
        containerDots.setViewPager(viewPager);
    }

    @Override
    public void changeNextVisibility(boolean isVisible) {
        // Visibility is written only when it differs from the current state. Hiding uses GONE, so
        // the button also gives up its layout space; the other three visibility methods follow the
        // same pattern.
        if(isVisible){
            if(btnNext.getVisibility() != View.VISIBLE)
                btnNext.setVisibility(View.VISIBLE);
        }else{
            if(btnNext.getVisibility() == View.VISIBLE)
                btnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeAcceptVisibility(boolean isVisible) {
        if(isVisible){
            if(btnAccept.getVisibility() != View.VISIBLE)
                btnAccept.setVisibility(View.VISIBLE);
        }else{
            if(btnAccept.getVisibility() == View.VISIBLE)
                btnAccept.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeSkipVisibility(boolean isVisible) {
        if(isVisible){
            if(btnSkip1.getVisibility() != View.VISIBLE)
                btnSkip1.setVisibility(View.VISIBLE);
        }else{
            if(btnSkip1.getVisibility() == View.VISIBLE)
                btnSkip1.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeSkip2Visibility(boolean isVisible) {
        if(isVisible){
            if(btnSkip2.getVisibility() != View.VISIBLE)
                btnSkip2.setVisibility(View.VISIBLE);
        }else{
            if(btnSkip2.getVisibility() == View.VISIBLE)
                btnSkip2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }

    @Override
    public void showNextActivity(boolean isFirstTime) {
        // isFirstTime is passed to MenuActivity as the boolean extra "showSnackBar".
        startActivity(new Intent(this, MenuActivity.class)
            .putExtra("showSnackBar", isFirstTime));
        finish();
    }

    @OnPageChange(R.id.viewPager)
    public void pageChange(){
        permissionsPresenter.onPageChanged(viewPager);
    }

    @OnClick(R.id.btnNext)
    public void onClickNext(){
        // Moves one page forward with smooth scrolling, then notifies the presenter directly.
        // Changing the page also fires onPageSelected through the bound listener, so pageChange
        // can report the same page a second time. On the last page ViewPager clamps the index and
        // only the direct call runs.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        permissionsPresenter.onPageChanged(viewPager);
    }

    @OnClick(R.id.btnAccept)
    public void onClickAccept(){
        // Accept and the second Skip button both lead to the same request; the presenter receives
        // the activity so it can issue the request from it.
        permissionsPresenter.requestPhoneStatePermission(this);
    }

    @OnClick(R.id.btnSkip1)
    public void onClickSkip(){
        // Behaves exactly like Next: one page forward, then the presenter is told.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        permissionsPresenter.onPageChanged(viewPager);
    }

    @OnClick(R.id.btnSkip2)
    public void onClickSkip2(){
        permissionsPresenter.requestPhoneStatePermission(this);
    }

    @Override
    public FragmentManager getCurrentFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes back presses; all other keys go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initUI() {
        permissionsPresenter.attachView(this);
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
        // getFeatures runs last, after the view is attached, so any view callbacks it makes, such
        // as loadContent, have a target.
        permissionsPresenter.getFeatures();
    }
}
