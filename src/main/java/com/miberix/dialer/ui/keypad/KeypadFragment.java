/*
 * Dial pad screen that shows the typed number and forwards each keypress, delete and call tap to
 * the presenter, which decides the new text and calls back through setPhone or makeCall.
 * onCreateView injects dependencies, binds views, then attaches the presenter and registers this
 * fragment for permission results with the host activity. The host must implement
 * OnFragmentInteractionListener, and onAttach enforces this. Two long presses edit the text
 * without the presenter: zero appends a plus sign and delete clears the field.
 */
package com.miberix.dialer.ui.keypad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.menu.OnFragmentInteractionListener;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

public class KeypadFragment extends BaseFragment implements KeypadView, MenuActivity.OnRequestPermissionListener {
    @Inject
    KeypadPresenter keypadPresenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtNumber)
    AutofitTextView txtNumber;

    private OnFragmentInteractionListener onFragmentInteractionListener;

    public static KeypadFragment newInstance() {
        return new KeypadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keypad, container, false);

        // Injection must run before initUI, which uses keypadPresenter and fontHelper.
        getActivityComponent().inject(this);

        ButterKnife.bind(this, view);
        initUI(view);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time because initUI later calls setRequestPermissionsListener on this
        // listener.
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentInteractionListener = null;
        // Ends the presenter's subscriptions, so a call request still in flight delivers no result
        // to a destroyed view.
        keypadPresenter.detachView();
    }

    @Override
    public void setPhone(String phone) {
        this.txtNumber.setText(phone);
    }

    @Override
    public void makeCall(String originalNumber, String accessNumber) {
        // An empty access number places no call.
        if (!StringUtils.isEmpty(accessNumber)) {
            CallUtils.makeCall(getActivity(), accessNumber, originalNumber);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        keypadPresenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @OnClick(R.id.imbDelete)
    public void onClickDelete() {
        keypadPresenter.handleDelete(txtNumber.getText().toString());
    }

    @OnClick({R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine, R.id.btnaAsterisk, R.id.btnNumeral})
    public void onClickNumber(View v) {
        // The digit is the pressed button's own label, so the layout's button text decides what is
        // appended.
        keypadPresenter.handleNumberTyped(txtNumber.getText().toString(), ((Button) v).getText().toString());
    }

    @OnLongClick(R.id.btnZero)
    public boolean onLongClickZero() {
        // Appends without going through the presenter, so the 30-character limit in
        // handleNumberTyped does not apply here.
        txtNumber.setText(txtNumber.getText() + "+");
        return true;
    }

    @OnLongClick(R.id.imbDelete)
    public boolean onLongClickDelete() {
        txtNumber.setText("");
        return true;
    }

    @OnClick(R.id.btnCall)
    public void onClickCall() {
        keypadPresenter.validateNumber(txtNumber.getText().toString());
    }

    private void initUI(View view) {
        keypadPresenter.attachView(this);
        onFragmentInteractionListener.setRequestPermissionsListener(this);
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
