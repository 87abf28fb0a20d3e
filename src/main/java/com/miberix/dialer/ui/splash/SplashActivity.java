/*
 * Entry screen that passes its launch Intent to SplashPresenter, which picks the next screen and
 * calls back one of the SplashView methods. Each callback starts that screen and finishes this
 * one, so it does not stay on the back stack. Injection must run before initUI because initUI
 * attaches the view to the injected presenter, and onDestroy detaches it again.
 */
package com.miberix.dialer.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.register.RegisterActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashPresenter.detachView();
    }

    @Override
    public void showRegister() {
        callNextActivity(RegisterActivity.class);
    }

    @Override
    public void showMenu() {
        callNextActivity(MenuActivity.class);
    }

    @Override
    public void showFeedback(Intent intent) {
        startActivity(intent);
        finish();
    }

    private void callNextActivity(Class nextActivity) {
        Intent intent = new Intent(this, nextActivity);
        // Register and menu screens get showSnackBar false, while the feedback path starts the
        // presenter's own Intent without this extra.
        intent.putExtra("showSnackBar", false);
        startActivity(intent);
        finish();
    }
    
    private void initUI() {
        splashPresenter.attachView(this);
        splashPresenter.setDestiny(getIntent());

    }
}
