/*
 * Shows a list of phone details as rows with a type label and a number, and reports taps by
 * adapter position. For each holder the RecyclerView needs, onCreateViewHolder inflates the row
 * and PhoneVH binds its text views and applies the custom font. onBindViewHolder then fills the
 * two texts from the list entry at that position. A tap goes to the listener given through
 * setAdapterView, if one is set. The list passed to the constructor is kept by reference, so later
 * changes to it show only after the caller notifies the adapter.
 */
package com.miberix.dialer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.PhoneDetail;
import com.miberix.dialer.utilities.FontHelper;

import java.util.List;

public class PhoneDetailsAdapter extends RecyclerView.Adapter<PhoneDetailsAdapter.PhoneVH> {

    private List<PhoneDetail> data;
    private Context context;
    private GeneralAdapterView<Integer> adapterView;

    public PhoneDetailsAdapter(List<PhoneDetail> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public PhoneVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is saved before the holder is built because the PhoneVH constructor reads
        // this field for FontHelper.
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_list_phone_detail, parent, false);

        return new PhoneVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneVH holder, int position) {
        holder.loadContent(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return data != null ? data.size() : 0;
    }

    class PhoneVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtPhoneType)
        TextView txtPhoneType;

        @BindView(R.id.txtPhoneNumber)
        TextView txtPhoneNumber;

        PhoneVH(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);

            // apply custom font
            FontHelper font = new FontHelper(context);
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        @Override
        public void onClick(View v) {
            // The listener gets the raw adapter position and must map it back to the data list
            // itself.
            if (adapterView != null) adapterView.onItemSelected(getAdapterPosition());
        }

        private void loadContent(PhoneDetail item) {
            txtPhoneType.setText(item.getType());
            txtPhoneNumber.setText(item.getPhoneNumber());
        }
    }

    public void setAdapterView(GeneralAdapterView<Integer> adapterView) {
        this.adapterView = adapterView;
    }
}
