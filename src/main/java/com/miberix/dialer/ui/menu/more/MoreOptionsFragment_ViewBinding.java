/*
 * Binds MoreOptionsFragment's layout views to its fields, wires two click handlers, and undoes all
 * of it in unbind. The constructor looks up each view by id inside source. It keeps the two
 * clickable views so that their listeners can be removed later. unbind works once per binding: it
 * nulls the target first, so a second call throws.
 */
package com.miberix.dialer.ui.menu.more;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class MoreOptionsFragment_ViewBinding implements Unbinder {
  private MoreOptionsFragment target;

  private View txtPrivacyPolicyView;

  private View tvMyAccountsView;

  public MoreOptionsFragment_ViewBinding(final MoreOptionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.globalConstraint = Utils.findRequiredViewAsType(source, R.id.globalConstraint, "field 'globalConstraint'", RelativeLayout.class);
    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txtPlanName, "field 'txtPlanName'", TextView.class);
    target.txtAvailableCredit = Utils.findRequiredViewAsType(source, R.id.txtAvailableCredit, "field 'txtAvailableCredit'", TextView.class);
    target.txtAvailableCreditValue = Utils.findRequiredViewAsType(source, R.id.txtAvailableCreditValue, "field 'txtAvailableCreditValue'", TextView.class);
    target.txtGlobalCard = Utils.findRequiredViewAsType(source, R.id.txtGlobalCard, "field 'txtGlobalCard'", TextView.class);
    target.txtOutOfPlanBalance = Utils.findRequiredViewAsType(source, R.id.txtOutOfPlanBalance, "field 'txtOutOfPlanBalance'", TextView.class);
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerViewMenu, "field 'recyclerViewMenu'", RecyclerView.class);
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap runs onClickPrivacyPolicy once.
    view = Utils.findRequiredView(source, R.id.txtPrivacyPolicy, "method 'onClickPrivacyPolicy'");
    txtPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_accounts, "method 'onClickMyAccounts'");
    tvMyAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyAccounts();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the clearing starts, so a
    // later call sees null and throws instead of clearing twice.
    MoreOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.globalConstraint = null;
    target.txtPlanName = null;
    target.txtAvailableCredit = null;
    target.txtAvailableCreditValue = null;
    target.txtGlobalCard = null;
    target.txtOutOfPlanBalance = null;
    target.recyclerViewMenu = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold it.
    txtPrivacyPolicyView.setOnClickListener(null);
    txtPrivacyPolicyView = null;
    tvMyAccountsView.setOnClickListener(null);
    tvMyAccountsView = null;
  }
}
