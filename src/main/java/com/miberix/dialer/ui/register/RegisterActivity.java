/*
 * Runs phone registration and SMS code entry on one screen. The register button passes both typed
 * numbers to RegisterPresenter, which answers through RegisterView callbacks such as
 * requestPermission, showPermissions and addOTPConsentListener, and the number stored under
 * "aniNumber" in PreferenceManager is the one that verify and resend use. A code arrives either
 * through an SMS User Consent broadcast, whose consent activity result is scanned for digits, or
 * directly from the presenter. A 60 second CountDownTimer gates the resend button; the timer and
 * the receiver are released in onDestroy.
 */
package com.miberix.dialer.ui.register;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.miberix.dialer.R;
import com.miberix.dialer.di.scope.ActivityContext;
import com.miberix.dialer.otpview.OtpEditText;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.permissions.PermissionsActivity;
import com.miberix.dialer.utilities.AppUtilsDemo;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.PreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Registration screen: the number is typed twice and registered, then the SMS code is verified
 * on the same screen. RegisterPresenter drives the flow; a right code logs in and opens the menu.
 */
public class RegisterActivity extends BaseActivity implements RegisterView {

    private static final String TAG = "RegisterActivity";
    /**
     * Request codes tell the permission result apart from the consent activity result in their
     * separate callbacks.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final int REQUEST_SMS_CONSENT = 2;
    /**
     * 60000 ms shows as 60 seconds on the timer label before the first tick.
     */
    private static final long RESEND_WAIT_MILLIS = 60000;
    private static final String STATE_CODE_SHOWN = "codeShown";

    /**
     * Set when the permissions screen is opened. That screen always returns to a new
     * RegisterActivity, which must not send the user straight back on a lasting denial.
     */
    private static boolean returningFromPermissions;

    @Inject
    @ActivityContext
    Context context;
    @Inject
    RegisterPresenter registerPresenter;
    @Inject
    FontHelper fontHelper;
    @Inject
    PreferenceManager preferenceManager;

    private EditText edtNumber;
    private EditText edtConfirmNumber;
    private View layoutCode;
    private TextView txtCodeSentTo;
    private OtpEditText otpCode;
    private TextView txtTimer;
    private View btnResend;

    /**
     * The number the code was sent to, as the presenter saved it before the request.
     */
    private String codeNumber = "";
    /**
     * Null when no countdown runs; replaced each time showOTPTimerView starts one.
     */
    private CountDownTimer resendTimer;
    /**
     * Tracks registration so the receiver is registered at most once and unregistered only when
     * registered, as unregisterReceiver throws for a receiver it does not know.
     */
    private boolean smsReceiverRegistered;

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // The status tells whether a message arrived in time; only success carries a consent
            // intent.
            Status status = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
            // A timeout leaves manual entry as the only way.
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                startActivityForResult(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT), REQUEST_SMS_CONSENT);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getActivityComponent().inject(this);
        registerPresenter.attachView(this);
        initUI();

        if (savedInstanceState == null) {
            // A new launch checks permissions unless it follows showPermissions; the flag is
            // cleared so the next plain launch checks again.
            if (returningFromPermissions) {
                returningFromPermissions = false;
            } else {
                registerPresenter.validatePermission();
            }
        } else if (savedInstanceState.getBoolean(STATE_CODE_SHOWN, false)) {
            // The typed code is restored by the field itself; resend is offered at once.
            showCodeSection();
            hideOTPTimerView(true);
            // The old instance unregistered the receiver when it was destroyed, so it is
            // registered again.
            registerSmsReceiver();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the visibility of the code section is saved; the countdown's remaining time is not.
        outState.putBoolean(STATE_CODE_SHOWN, layoutCode.getVisibility() == View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching views of a destroyed
        // activity.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (smsReceiverRegistered) {
            unregisterReceiver(smsReceiver);
        }
        registerPresenter.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_PHONE_STATE) {
            return;
        }
        // An empty result array is treated like a denial and shows the dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // doRegister saved the number before asking.
            registerPresenter.doRegister(preferenceManager.loadString("aniNumber", ""));
        } else {
            showDialog(getString(R.string.app_name), getString(R.string.registerPhonePermissionDenied));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled consent screen or another request code leaves the code field as it was.
        if (requestCode == REQUEST_SMS_CONSENT && resultCode == RESULT_OK) {
            String code = findCode(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
            // When the message has no digit run of the right length, the field is not touched and
            // the user types the code.
            if (code != null) {
                otpCode.setText(code);
                otpCode.setSelection(code.length());
            }
        }
    }

    //region RegisterView
    @Override
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                REQUEST_READ_PHONE_STATE);
    }

    @Override
    public void setStringMessage(int label) {
        showDialog(getString(R.string.app_name), getString(label));
    }

    @Override
    public void clearFields() {
        edtNumber.setText("");
        edtConfirmNumber.setText("");
        otpCode.setText("");
    }

    @Override
    public void showNextActivity(boolean isLogin) {
        // NEW_TASK with CLEAR_TASK drops this task, so back from the menu does not return here;
        // isLogin becomes MenuActivity's showSnackBar extra, which decides the signed-in toast.
        startActivity(new Intent(this, MenuActivity.class)
                .putExtra("showSnackBar", isLogin)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * The code comes by SMS: Google's SMS User Consent offers it to the app. Where Play services
     * are missing, the start task fails and the code is typed by hand.
     */
    @Override
    public void addOTPConsentListener() {
        // Code entry is shown before listening, so the field is clear and the countdown runs while
        // the SMS is awaited.
        showCodeEntry();
        registerSmsReceiver();
        // A null sender lets consent be offered for a message from any sender.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
                .addOnFailureListener(e -> Log.e(TAG, "SMS User Consent not started: " + e));
    }

    @Override
    public void addOTPConsentListener(String otp) {
        // showCodeEntry clears the field, so the given code must be set after it, not before.
        showCodeEntry();
        otpCode.setText(otp);
        otpCode.setSelection(otpCode.length());
    }

    /**
     * The permissions screen ends by opening a new RegisterActivity, so this one closes.
     */
    @Override
    public void showPermissions() {
        returningFromPermissions = true;
        startActivity(new Intent(this, PermissionsActivity.class));
        finish();
    }

    @Override
    public void hideOTPTimerView(boolean isResend) {
        // Cancels any countdown first so a late onFinish cannot show the resend button again.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        txtTimer.setVisibility(View.GONE);
        btnResend.setVisibility(isResend ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOTPTimerView() {
        // Cancelling the old timer keeps two countdowns from writing the label at once after a
        // resend.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        btnResend.setVisibility(View.GONE);
        // RESEND_WAIT_MILLIS / 1000 gives 60, so the label reads 60 until the first tick.
        txtTimer.setText(getString(R.string.registerResendIn, (int) (RESEND_WAIT_MILLIS / 1000)));
        txtTimer.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59400 ms left gives (59400 + 999) / 1000 = 60, and 1 ms left gives 1,
                // so the label never reads 0 before onFinish.
                txtTimer.setText(getString(R.string.registerResendIn, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                hideOTPTimerView(true);
            }
        }.start();
    }
    //endregion

    private void initUI() {
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
        edtNumber = findViewById(R.id.edtNumber);
        edtConfirmNumber = findViewById(R.id.edtConfirmNumber);
        layoutCode = findViewById(R.id.layoutCode);
        txtCodeSentTo = findViewById(R.id.txtCodeSentTo);
        otpCode = findViewById(R.id.otpCode);
        txtTimer = findViewById(R.id.txtTimer);
        btnResend = findViewById(R.id.btnResend);

        // Hides the keyboard, then hands both typed numbers to validateData unchanged; checking
        // them is the presenter's job.
        findViewById(R.id.btnRegister).setOnClickListener(v -> {
            AppUtilsDemo.hideKeyBoard(this);
            registerPresenter.validateData(edtNumber.getText().toString(),
                    edtConfirmNumber.getText().toString());
        });
        findViewById(R.id.btnVerify).setOnClickListener(v -> {
            AppUtilsDemo.hideKeyBoard(this);
            // codeNumber stays empty until showCodeSection has run, so a verify before that passes
            // an empty number.
            registerPresenter.validateDataVerify(codeNumber, otpCode.getText().toString());
        });
        // Resend calls doRegister again with the number the code went to.
        btnResend.setOnClickListener(v -> registerPresenter.doRegister(codeNumber));
    }

    /**
     * Shows the code section for a newly sent code and starts the resend countdown.
     */
    private void showCodeEntry() {
        showCodeSection();
        // Clearing the field keeps an old code from being verified against a newly sent one.
        otpCode.setText("");
        otpCode.requestFocus();
        showOTPTimerView();
    }

    private void showCodeSection() {
        // The number is read from preferences rather than from the typed fields, so it matches
        // what the presenter registered.
        codeNumber = preferenceManager.loadString("aniNumber", "");
        txtCodeSentTo.setText(getString(R.string.registerCodeSentTo,
                AppUtilsDemo.formatMobileNumber(codeNumber)));
        layoutCode.setVisibility(View.VISIBLE);
    }

    /**
     * Only Play services hold SEND_PERMISSION, so no other app can hand this receiver an intent.
     */
    private void registerSmsReceiver() {
        if (smsReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The overload with an export flag exists from API 33; the broadcast comes from Play
        // services, another app, so the receiver is exported and guarded by SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        smsReceiverRegistered = true;
    }

    /**
     * The first run of exactly as many digits as the code field holds.
     */
    private String findCode(String message) {
        // Lookarounds reject digits next to the run: with a length of 6, "Code 1234567 or 123456"
        // yields 123456, not part of 1234567.
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{" + otpCode.getMaxCharLength() + "}(?!\\d)")
                .matcher(message);
        // Returns null when no such run exists, which onActivityResult treats as no code.
        return matcher.find() ? matcher.group() : null;
    }
}
