/*
 * Shows the recent-calls list. onAttach requires the host to be an OnFragmentInteractionListener.
 * onCreateView injects fields, binds the RecyclerView, attaches to the presenter, registers for
 * permission results and asks for content. The presenter replies through loadRecentCalls with an
 * adapter, which is wired in with swipe-to-delete. Item selections, delete requests and permission
 * results all go back to the presenter, and onDestroy drops the listener and detaches the view.
 */
package com.miberix.dialer.ui.recent_calls;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.RecentCall;
import com.miberix.dialer.helpers.RecyclerDividerItemDecoration;
import com.miberix.dialer.helpers.SwipeToDeleteCallback;
import com.miberix.dialer.ui.adapter.GeneralAdapterView;
import com.miberix.dialer.ui.adapter.RecentCallListAdapter;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.menu.OnFragmentInteractionListener;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

public class RecentCallsFragment extends BaseFragment implements RecentCallsView,
        GeneralAdapterView<RecentCall>, MenuActivity.OnRequestPermissionListener, RecentAdapterView {

    @Inject
    RecentCallsPresenter presenter;
    @Inject
    FontHelper fontHelper;
    @BindView(R.id.recyclerData)
    RecyclerView recyclerData;

    /**
     * Set in onAttach and cleared in onDestroy; initUI relies on it being non-null.
     */
    private OnFragmentInteractionListener onFragmentInteractionListener;

    public static RecentCallsFragment newInstance() {
        return new RecentCallsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_recent_calls, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here at attach time means a host that can't take the permission listener never
        // reaches initUI.
        if (context instanceof OnFragmentInteractionListener) {
            this.onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.onFragmentInteractionListener = null;
        presenter.detachView();
    }

    @Override
    public void loadRecentCalls(RecentCallListAdapter adapter) {
        // The adapter reports selections through GeneralAdapterView and deletions through
        // RecentAdapterView; both land in this fragment and are passed on to the presenter.
        adapter.setAdapterView(this);
        adapter.setRecentAdapterView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerData.setLayoutManager(layoutManager);
        recyclerData.setHasFixedSize(true);
        recyclerData.setItemAnimator(new DefaultItemAnimator());
        recyclerData.addItemDecoration(new RecyclerDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        recyclerData.setAdapter(adapter);

        // The swipe callback gets the adapter and the trash drawable; attaching the helper to
        // recyclerData enables swiping on its rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(adapter,
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_trash_white_24)));
        itemTouchHelper.attachToRecyclerView(recyclerData);
    }

    @Override
    public void makeCall(String number, String newAccessNumber) {
        // An access number that StringUtils reports as empty starts no call.
        if (!StringUtils.isEmpty(newAccessNumber)) {
            // Argument order: the access number comes before the destination number.
            CallUtils.makeCall(getActivity(), newAccessNumber, number);
        }
    }

    @Override
    public void onItemSelected(RecentCall item) {
        presenter.handleItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void deleteRecent(RecentCall recentCall) {
        presenter.deleteRecentCall(recentCall);
    }

    private void initUI(View view) {
        // Attaching first leaves the view set on the presenter before prepareContent runs.
        presenter.attachView(this);
        // onAttach runs before onCreateView, so the listener is already set by the time this line
        // runs.
        onFragmentInteractionListener.setRequestPermissionsListener(this);

        presenter.prepareContent();

        // fragment_recent_calls needs a ViewGroup with id globalConstraint for this call.
        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }
}
