/*
 * Shows the device contacts in a scrolling list with an alphabet fast scroller and places calls
 * for tapped contacts. On creation it is injected, bound and attached to the presenter, which
 * loads the contacts and calls back into loadContacts with a ready adapter and section list. Taps
 * and favorite toggles from the adapter, and permission results routed in by the host activity,
 * all go straight to the presenter. A pause sets a flag so the next resume reloads the list, and
 * onDestroy detaches the presenter.
 */
package com.miberix.dialer.ui.contacts;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.AlphabetItem;
import com.miberix.dialer.data.models.Contact;
import com.miberix.dialer.helpers.PermissionHelper;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.helpers.RecyclerDividerItemDecoration;
import com.miberix.dialer.helpers.RecyclerViewFastScroller;
import com.miberix.dialer.ui.adapter.ContactListAdapter;
import com.miberix.dialer.ui.adapter.GeneralAdapterView;
import com.miberix.dialer.ui.base.BaseFragment;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.menu.OnFragmentInteractionListener;
import com.miberix.dialer.utilities.CallUtils;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class ContactsFragment extends BaseFragment implements ContactsView,
        GeneralAdapterView<Contact>,
        MenuActivity.OnRequestPermissionListener,
        ContactAdapterView,
        LifecycleObserver {

    @Inject
    FontHelper fontHelper;
    @Inject
    ContactsPresenter presenter;
    @BindView(R.id.recyclerData)
    RecyclerView recyclerData;
    @BindView(R.id.recyclerFastScroller)
    RecyclerViewFastScroller recyclerFastScroller;
    /**
     * Host activity as a listener, set in onAttach and cleared in onDestroy; initUI registers this
     * fragment with it so permission results come back here.
     */
    private OnFragmentInteractionListener onFragmentInteractionListener;

    /**
     * Starts false and is cleared on each reload, so each pause yields at most one reload.
     */
    boolean isReloadContacts = false;

    public ContactsFragment() {

    }

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        // Injection must come before initUI, which uses the presenter and font helper; binding
        // must too, since initUI touches recyclerData.
        getActivityComponent().inject(this);

        ButterKnife.bind(this, view);
        initUI(view);
        return view;
    }

    /**
     * Reloads only after a pause has happened, so the first resume after creation does not load
     * twice. The null check covers a resume before injection. Without READ_CONTACTS it does not
     * reload: the permission prompt itself pauses the menu, so a denial would be asked again and
     * again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState() {
        if (presenter != null) {
            if(isReloadContacts && PermissionHelper.isPermissionGrantedForUsed(getActivity(), Manifest.permission.READ_CONTACTS)){
                isReloadContacts = false;
                presenter.prepareContent();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPauseState() {
        isReloadContacts=true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails fast here, because initUI relies on it
        // to route permission results.
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter clears and disposes its pending subscriptions.
        onFragmentInteractionListener = null;
        presenter.detachView();
    }

    //region OVERRIDE
    @Override
    public void loadContacts(ContactListAdapter adapter, List<AlphabetItem> alphabetItems) {
        // The adapter reports taps and favorite toggles back to this fragment, which forwards both
        // to the presenter.
        adapter.setAdapterView(this);
        adapter.setContactAdapterView(this);

        // A fresh layout manager and adapter are set on each reload, replacing the previous ones;
        // the fast scroller is then pointed at the list and given the section positions from the
        // presenter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerData.setLayoutManager(linearLayoutManager);
        recyclerData.setHasFixedSize(true);
        recyclerData.setItemAnimator(new DefaultItemAnimator());
        recyclerData.setAdapter(adapter);
        recyclerFastScroller.setRecyclerView(recyclerData);
        recyclerFastScroller.setUpAlphabet(alphabetItems);
    }

    @Override
    public void makeCall(String contactNumber, String newAccessNumber) {
        // When the access number is empty no call is placed; CallUtils receives the access number
        // before the contact number.
        if (!StringUtils.isEmpty(newAccessNumber)) {
            CallUtils.makeCall(getActivity(), newAccessNumber, contactNumber);
        }
    }

    @Override
    public void showPhoneList(PhoneListDialogFragment phoneListDialogFragment) {
        // The dialog is shown on the host activity's fragment manager, tagged with its class's
        // simple name.
        phoneListDialogFragment.show(getActivity().getSupportFragmentManager(), phoneListDialogFragment.getClass().getSimpleName());
    }

    @Override
    public void onItemSelected(Contact contact) {
        presenter.handleItemSelected(contact);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Permission results arrive here from the host activity through the listener registered in
        // initUI.
        presenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void handleFavorite(Contact contact) {
        presenter.handleFavorite(contact);
    }

    //endregion

    //region VIEWS
    private void initUI(View view) {
        // Order matters. The presenter is attached before prepareContent calls back into the view.
        // The permission listener is registered before prepareContent can raise a permission
        // prompt. The divider is added once here, as every reload calls loadContacts.
        recyclerData.addItemDecoration(new RecyclerDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        presenter.attachView(this);
        onFragmentInteractionListener.setRequestPermissionsListener(this);
        presenter.prepareContent();

        fontHelper.applyFont(view.findViewById(R.id.globalConstraint));
    }

}
