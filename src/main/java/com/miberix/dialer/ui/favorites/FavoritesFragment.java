/*
 * Shows the favorite contacts in a two-column grid and turns a tap on one into a phone call.
 * onCreateView injects dependencies and binds views before initUI, which attaches the presenter,
 * registers this fragment with the host for permission results and asks the presenter to load the
 * list. The presenter then drives the screen through the FavoritesView methods: it sets the
 * adapter, shows a phone number chooser or dials. Taps come back in through onItemSelected. The
 * host activity must implement OnFragmentInteractionListener, which onAttach checks.
 */
package com.miberix.dialer.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Contact;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.ui.adapter.FavoriteListAdapter;
import com.miberix.dialer.ui.adapter.GeneralAdapterView;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.menu.OnFragmentInteractionListener;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.StringUtils;

import javax.inject.Inject;

public class FavoritesFragment extends BaseFragment implements FavoritesView, GeneralAdapterView<Contact>, MenuActivity.OnRequestPermissionListener {

    @Inject
    FavoritesPresenter presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.recyclerData)
    RecyclerView recyclerData;

    private OnFragmentInteractionListener onFragmentInteractionListener;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);

        // Must come before initUI, which uses presenter and fontHelper; both fields are null until
        // this call fills them.
        getActivityComponent().inject(this);

        // Fills recyclerData, which loadFavorites needs once the presenter delivers the list.
        ButterKnife.bind(this, view);

        initUI(view);

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the listener is set by the time initUI registers
        // for permission results. A host without the interface fails here.
        if (context instanceof OnFragmentInteractionListener) {
            this.onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching the presenter disposes its pending list load and call requests, so their
        // callbacks stop reaching this fragment.
        onFragmentInteractionListener = null;
        presenter.detachView();
    }

    @Override
    public void loadFavorites(FavoriteListAdapter adapter) {
        adapter.setAdapterView(this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerData.setLayoutManager(layoutManager);
        recyclerData.setHasFixedSize(true);
        recyclerData.setItemAnimator(new DefaultItemAnimator());
        recyclerData.setAdapter(adapter);
    }

    @Override
    public void makeCall(String realNumber, String newAccessNumber) {
        // An empty access number means nothing is dialled.
        if (!StringUtils.isEmpty(newAccessNumber)) {
            CallUtils.makeCall(getActivity(), newAccessNumber, realNumber);
        }
    }

    @Override
    public void showPhoneList(PhoneListDialogFragment phoneListDialogFragment) {
        // The dialog class's simple name is used as the fragment manager tag.
        phoneListDialogFragment.show(getActivity().getSupportFragmentManager(), phoneListDialogFragment.getClass().getSimpleName());
    }

    @Override
    public void onItemSelected(Contact contact) {
        presenter.handleItemSelected(contact);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    private void initUI(View view) {
        presenter.attachView(this);

        // The activity receives permission results and forwards them through
        // onRequestPermissionsResult to the presenter.
        onFragmentInteractionListener.setRequestPermissionsListener(this);

        // Must follow attachView, because the load adds its subscription to the disposable that
        // attachView creates and calls back through getView.
        presenter.prepareContent();

        ViewGroup viewGroup = view.findViewById(R.id.globalConstraint);
        fontHelper.applyFont(viewGroup);
    }
}
