/*
 * Dialog that lists PhoneDetail entries and reports which row was tapped. A caller supplies the
 * list and a GeneralAdapterView callback through newInstance. onCreateView then injects
 * fontHelper, binds recyclerData, hides the title, applies fonts and builds the list. The adapter
 * reports taps to this fragment, which closes itself and passes the position on to the caller.
 */
package com.miberix.dialer.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.PhoneDetail;
import com.miberix.dialer.ui.adapter.GeneralAdapterView;
import com.miberix.dialer.ui.adapter.PhoneDetailsAdapter;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.utilities.FontHelper;

import java.util.List;

import javax.inject.Inject;

public class PhoneListDialogFragment extends DialogFragment implements GeneralAdapterView<Integer>{

    private List<PhoneDetail> data;
    private GeneralAdapterView<Integer> adapterView;
    @Inject FontHelper fontHelper;
    @BindView(R.id.recyclerData) RecyclerView recyclerData;

    /**
     * adapterView receives the chosen row position; data is the list shown, handed unchanged to
     * PhoneDetailsAdapter.
     */
    public static PhoneListDialogFragment newInstance(GeneralAdapterView<Integer> adapterView,
                                                      List<PhoneDetail> data) {

        PhoneListDialogFragment dialogFragment = new PhoneListDialogFragment();
        dialogFragment.adapterView = adapterView;
        dialogFragment.data = data;
        return dialogFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_list, container, false);

        ((BaseActivity)getActivity()).getActivityComponent().inject(this);
        // Injection on the line above must come before initUI, which calls fontHelper; bind must
        // come before loadData, which uses recyclerData.
        ButterKnife.bind(this, view);
        // Removes the dialog's title bar so only the inflated layout is shown.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initUI(view);
        loadData();

        return view;
    }

    @Override
    public void onItemSelected(Integer position) {
        // With no callback, a tap does nothing and the dialog stays open.
        if(adapterView != null) {
            // The dialog closes before the caller is told the position, so the caller's reaction
            // runs with the dialog already dismissed.
            dismiss();
            adapterView.onItemSelected(position);
        }
    }

    private void initUI(View view) {
        ViewGroup viewGroup = view.findViewById(R.id.globalConstraint);
        // Applies the font to every view under globalConstraint.
        fontHelper.applyFont(viewGroup);
    }

    private void loadData() {
        PhoneDetailsAdapter phoneDetailsAdapter = new PhoneDetailsAdapter(data);
        // Taps in the adapter come back to this fragment's onItemSelected, which relays them to
        // the caller.
        phoneDetailsAdapter.setAdapterView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerData.setLayoutManager(linearLayoutManager);
        // Declares that item changes never resize the RecyclerView itself, which lets it skip a
        // layout pass on updates.
        recyclerData.setHasFixedSize(true);
        recyclerData.setItemAnimator(new DefaultItemAnimator());
        recyclerData.addItemDecoration(
                new RecyclerDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerData.setAdapter(phoneDetailsAdapter);
    }
}
