/*
 * Shows the recent-calls list, in which entries flagged as headers are drawn as section labels and
 * the rest as call rows. getItemViewType picks HEADER or ITEM from each entry's isHeader flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder from the
 * same list position. A tap on a call row sends that RecentCall to the GeneralAdapterView
 * listener. deleteItem has the RecentAdapterView delete the entry and then removes it locally.
 * Both holders read the context saved in onCreateViewHolder.
 */
package com.miberix.dialer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.RecentCall;
import com.miberix.dialer.ui.recent_calls.RecentAdapterView;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.StringUtils;

import java.util.List;

public class RecentCallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecentCall> dataList;
    private Context context;
    private GeneralAdapterView<RecentCall> adapterView;
    private RecentAdapterView recentAdapterView;
    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder gives a call row to any type
     * other than HEADER.
     */
    private final short HEADER = 0;
    private final short ITEM = 1;

    public RecentCallListAdapter(List<RecentCall> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // This must be set before either holder is constructed: both constructors pass it to
        // FontHelper, and RecentVH.loadContent uses it for strings and colours.
        context = parent.getContext();
        if (viewType == HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_header_recent_call, parent, false);
            return new HeaderVH(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_recent_call, parent, false);
            return new RecentVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class chooses the branch, and getItemViewType already matched that class to
        // the entry's isHeader flag.
        if (holder instanceof RecentVH) {
            ((RecentVH) holder).loadContent(dataList.get(position));
        } else if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).loadContent(dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: entries with isHeader true, false, false give types 0, 1, 1, which means one
        // header holder and two row holders.
        return dataList.get(position).isHeader() ? HEADER : ITEM;
    }

    class RecentVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imgContactPicture)
        ImageView imgContactPicture;

        @BindView(R.id.imgFlag)
        ImageView imgFlag;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtPhone)
        TextView txtPhone;

        @BindView(R.id.txtTime)
        TextView txtTime;

        RecentVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

            // apply custom font
            FontHelper font = new FontHelper(context);
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        @Override
        public void onClick(View v) {
            // A row being removed has no position any more; a tap on it does nothing.
            int position = getAdapterPosition();
            if(adapterView != null && position != RecyclerView.NO_POSITION) adapterView.onItemSelected(getItem(position));
        }

        private void loadContent(RecentCall item) {

            // Missing pictures and flags fall back to placeholder drawables, so a reused row never
            // keeps the previous entry's image.
            if (item.getContact().getProfileImage() != null) {
                imgContactPicture.setImageDrawable(item.getContact().getProfileImage());
            } else {
                imgContactPicture.setImageResource(R.drawable.ic_contact_placeholder);
            }

            if (item.getContact().getFlagImage() != null) {
                imgFlag.setImageDrawable(item.getContact().getFlagImage());
            } else {
                imgFlag.setImageResource(R.drawable.flag_default);
            }

            // A name that StringUtils.isEmpty rejects shows the allUnknown string instead.
            if(!StringUtils.isEmpty(item.getContact().getName())) {
                txtName.setText(item.getContact().getName());
            } else {
                txtName.setText(context.getString(R.string.allUnknown));
            }
            txtPhone.setText(item.getDestinationNumber());
            txtTime.setText(item.getTime());

            // Both branches set all three colours because holders are reused; setting only blue
            // would leave blue text on later non-favourite rows.
            if (item.getContact().isFavorite()) {
                txtName.setTextColor(ContextCompat.getColor(context, R.color.blue));
                txtPhone.setTextColor(ContextCompat.getColor(context, R.color.blue));
                txtTime.setTextColor(ContextCompat.getColor(context, R.color.blue));
            } else {
                txtName.setTextColor(ContextCompat.getColor(context, R.color.textColorDark));
                txtPhone.setTextColor(ContextCompat.getColor(context, R.color.textColorDark));
                txtTime.setTextColor(ContextCompat.getColor(context, R.color.textColorDark));
            }
        }
    }

    class HeaderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.txtValue)
        TextView txtValue;

        public HeaderVH(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // apply custom font
            FontHelper font = new FontHelper(context);
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        private void loadContent(RecentCall item) {
            // A header entry carries its label in the time field.
            txtValue.setText(item.getTime());
        }
    }

    public void setAdapterView(GeneralAdapterView<RecentCall> adapterView) {
        this.adapterView = adapterView;
    }

    public void setRecentAdapterView(RecentAdapterView recentAdapterView) {
        this.recentAdapterView = recentAdapterView;
    }

    /**
     * The RecentAdapterView is called before removal so it gets the entry at that position. It
     * must be set beforehand, or this throws a NullPointerException. notifyItemRemoved then shifts
     * only the following rows.
     */
    public void deleteItem(int position) {
        recentAdapterView.deleteRecent(getItem(position));
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    private RecentCall getItem(int position) {
        return dataList.get(position);
    }
}
