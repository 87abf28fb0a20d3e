/*
 * Binds Contacts to grid cells with a picture and a name and reports the tapped Contact to
 * adapterView. A contact without a picture gets the placeholder, and one with an empty name shows
 * the allUnknown string, so every cell shows both. The list is held by reference, and a null list
 * counts as empty.
 */
package com.miberix.dialer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Contact;
import com.miberix.dialer.utilities.FontHelper;
import com.miberix.dialer.utilities.StringUtils;

import java.util.List;

/**
 * Grid cells for favorite contacts: picture and name. A tap reports the contact.
 */
public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.FavoriteVH> {

    private List<Contact> data;
    private Context context;
    /**
     * Optional; taps are dropped while it is null.
     */
    private GeneralAdapterView<Contact> adapterView;

    public FavoriteListAdapter(List<Contact> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public FavoriteVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the holder is built, because its constructor and loadContent read it.
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_list_favorite, parent, false);

        return new FavoriteVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteVH holder, int position) {
        // Binding reads data at the given position, so the list must not shrink without a matching
        // notify call.
        holder.loadContent(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class FavoriteVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgContactPicture;
        TextView txtName;

        FavoriteVH(View view) {
            super(view);

            imgContactPicture = view.findViewById(R.id.imgContactPicture);
            txtName = view.findViewById(R.id.txtName);

            // The whole cell takes the tap.
            view.setOnClickListener(this);

            // apply custom font
            FontHelper font = new FontHelper(context);
            // Fonts are applied once, when the holder is built.
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so a recycled holder reports the contact it shows
            // now.
            if (adapterView != null) adapterView.onItemSelected(data.get(getAdapterPosition()));
        }

        private void loadContent(Contact contact) {
            // Setting the placeholder in the else branch also clears a picture left by the
            // holder's earlier contact.
            if (contact.getProfileImage() != null) {
                imgContactPicture.setImageDrawable(contact.getProfileImage());
            } else {
                imgContactPicture.setImageResource(R.drawable.ic_contact_placeholder);
            }

            // Any name that StringUtils.isEmpty treats as empty gets the allUnknown label instead
            // of a blank cell.
            if (!StringUtils.isEmpty(contact.getName())) {
                txtName.setText(contact.getName());
            } else {
                txtName.setText(context.getString(R.string.allUnknown));
            }
        }
    }

    public void setAdapterView(GeneralAdapterView<Contact> adapterView) {
        this.adapterView = adapterView;
    }
}
