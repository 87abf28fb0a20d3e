/*
 * Attaches the recent-call row holder's two images and three texts to views looked up by id in the
 * row layout, and releases all of them on unbind. Each lookup must find a view of the declared
 * type, or construction fails. After unbind the binding keeps no holder, so calling unbind again
 * throws.
 */
package com.miberix.dialer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberix.dialer.R;

public class RecentCallListAdapter$RecentVH_ViewBinding implements Unbinder {
  private RecentCallListAdapter.RecentVH target;

  @UiThread
  public RecentCallListAdapter$RecentVH_ViewBinding(RecentCallListAdapter.RecentVH target,
      View source) {
    this.target = target;

    target.imgContactPicture = Utils.findRequiredViewAsType(source, R.id.imgContactPicture, "field 'imgContactPicture'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field 'imgFlag'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentCallListAdapter.RecentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.imgContactPicture = null;
    target.imgFlag = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtTime = null;
  }
}
