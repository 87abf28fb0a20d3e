/*
 * Code-entry screen for confirming a phone number. On creation it inflates the data-bound layout,
 * injects dependencies, then reads the saved number, attaches the presenter, starts SMS retrieval
 * and wires the code input. The submit and resend click handlers pass the stored number, and the
 * typed code, to VerifyPresenter. VerifyPresenter validates them, calls the server and reports
 * back through setStringMessage and the BaseView dialogs. The presenter is detached in onDestroy.
 */
package com.miberix.dialer.ui.verify;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.miberix.dialer.R;
import com.miberix.dialer.databinding.ActivityVerifyBinding;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.utilities.AppUtilsDemo;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.PreferenceManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

public class VerifyActivity extends BaseActivity implements VerifyView {

    private static String TAG = VerifyActivity.class.getSimpleName();
    @Inject
    VerifyPresenter verifyPresenter;
    @Inject
    FontHelper fontHelper;
    ActivityVerifyBinding activityVerifyBinding;
    @Inject
    PreferenceManager preferenceManager;
    /**
     * Defaults to an empty string, so when no number was saved the presenter's empty check rejects
     * submits and the header text is left unchanged.
     */
    String number = "";
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityVerifyBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        // Injection runs after setContentView but before init, which uses preferenceManager and
        // verifyPresenter; calling init first would use null fields.
        getActivityComponent().inject(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        verifyPresenter.detachView();
    }

    private void init() {
        Log.e(TAG, "KEY_ANI_NUMBER: " + preferenceManager.loadString("aniNumber", ""));
        number = preferenceManager.loadString("aniNumber", "");
        verifyPresenter.attachView(this);
        initSMSAPI();
        activityVerifyBinding.otpView.setOnCompleteListener(code -> {
            Log.e(TAG, "onComplete: " + code);
        });
        activityVerifyBinding.otpView.setOnChangeListener(s -> {
            // Submit is enabled only when the typed length equals the view's maximum. For example,
            // a six-character box enables it at exactly six characters and disables it again on
            // any deletion.
            activityVerifyBinding.btnSubmit.setEnabled(s.length() == activityVerifyBinding.otpView.getMaxCharLength());
            Log.v(TAG, "PassCodeSample Entered Value: " + s);
        });
        // Skipped when no number is stored, which leaves the layout's default text in place.
        if (!TextUtils.isEmpty(number)) {
            activityVerifyBinding.tvVerifyNumber.setText(getString(R.string.verifcation_code_is_sent_to) + " " + AppUtilsDemo.formatMobileNumber(number));
        }
    }

    public void submitRegister(View view) {
        // Sends the number cached in init plus the current code text; both empty checks happen in
        // the presenter.
        verifyPresenter.validateData(number, activityVerifyBinding.otpView.getText().toString());
    }

    @Override
    public void setStringMessage(int message) {
        // Resolves the presenter's string resource id and shows that text under the app name as
        // the title.
        showDialog(getString(R.string.app_name), getString(message));
    }

    /**
     * Starts Play services SMS retrieval once per screen creation. A failure only shows a short
     * toast, and the code can still be typed by hand.
     */
    private void initSMSAPI() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

        // Starts SmsRetriever, which waits for one matching SMS message. The matching
        // SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e(TAG, "SmsRetrievalResult status: Success");
                // Successfully started retriever, expect broadcast intent
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failed to start retriever
                Toast.makeText(context, getString(R.string.failed_to_init_sms_retrieval), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void clearFields() {

    }

    public void resendOTP(View view) {
        // Resending goes through the presenter's registration request for the stored number.
        verifyPresenter.validateResend(number);
    }
}
