/*
 * Gives typed access to the views of the activity_verify layout. The static inflate methods create
 * that layout and the bind methods wrap an existing view tree, each delegating to the data binding
 * library with the default component, which builds a concrete subclass such as
 * ActivityVerifyBindingImpl whose constructor fills the nine final view fields. Callers then read
 * fields such as otpView and btnSubmit instead of looking views up by id.
 */
package com.miberix.dialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miberix.dialer.R;
import com.miberix.dialer.otpview.OtpEditText;

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RelativeLayout globalConstraint;

  @NonNull
  public final AppCompatImageView imgOtp;

  @NonNull
  public final LinearLayoutCompat layResend;

  @NonNull
  public final OtpEditText otpView;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerifyNumber;

  /**
   * Each field is final and set once here; _localFieldCount tells the base class how many
   * observable fields to track, which ActivityVerifyBindingImpl passes as 0.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, RelativeLayout globalConstraint, AppCompatImageView imgOtp,
      LinearLayoutCompat layResend, OtpEditText otpView, AppCompatTextView tvResend,
      AppCompatTextView tvSubText, AppCompatTextView tvTitle, AppCompatTextView tvVerifyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.globalConstraint = globalConstraint;
    this.imgOtp = imgOtp;
    this.layResend = layResend;
    this.otpView = otpView;
    this.tvResend = tvResend;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.tvVerifyNumber = tvVerifyNumber;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify rather than creating one; the cast relies
   * on the library returning this layout's binding for that layout id.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
