/*
 * Binds ContactItems to contact rows: letter, picture, name and a star for the favorite flag. A
 * row tap sends the Contact to adapterView. A star tap flips the flag on the Contact object
 * itself, lets contactAdapterView handle it, then rebinds that row so the star and its description
 * follow. The list is held, not copied, so the host's changes to it show after a notify call.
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
import com.miberix.dialer.data.models.ContactItem;
import com.miberix.dialer.ui.contacts.ContactAdapterView;
import com.miberix.dialer.utilities.FontHelper;

import java.util.List;

/**
 * Lists contacts with their section letter on the first row of each section. The star flips the
 * contact's favorite flag before the host persists it.
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactVH> {

    private List<ContactItem> data;
    private Context context;
    /**
     * Optional; row taps are ignored while it is null.
     */
    private GeneralAdapterView<Contact> adapterView;
    /**
     * Must be set before any star tap, since toggleFavorite calls it without a check.
     */
    private ContactAdapterView contactAdapterView;

    public ContactListAdapter(List<ContactItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ContactVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the holder is built, because its constructor reads it for FontHelper.
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_list_contact, parent, false);

        return new ContactVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactVH holder, int position) {
        holder.loadContent(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return data != null ? data.size() : 0;
    }

    class ContactVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtLetter;
        ImageView imgContactPicture;
        TextView txtName;
        ImageView imgFavorite;

        ContactVH(View view) {
            super(view);

            txtLetter = view.findViewById(R.id.txtLetter);
            imgContactPicture = view.findViewById(R.id.imgContactPicture);
            txtName = view.findViewById(R.id.txtName);
            imgFavorite = view.findViewById(R.id.imgFavorite);

            view.setOnClickListener(this);
            // The star has its own listener, so tapping it does not also count as a row tap.
            imgFavorite.setOnClickListener(v -> toggleFavorite());

            // apply custom font
            FontHelper font = new FontHelper(context);
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        @Override
        public void onClick(View v) {
            if (adapterView != null) adapterView.onItemSelected(data.get(getAdapterPosition()).getContact());
        }

        private void toggleFavorite() {
            // The position is read at tap time, because the holder may since have been moved to
            // another row.
            int position = getAdapterPosition();
            Contact contact = data.get(position).getContact();
            // The flag is flipped before handleFavorite, so handleFavorite sees the new value.
            contact.setFavorite(!contact.isFavorite());
            contactAdapterView.handleFavorite(contact);
            // Rebinding this one row redraws the star from the flipped flag.
            notifyItemChanged(position);
        }

        private void loadContent(ContactItem item) {
            Contact contact = item.getContact();

            // Only the first row of a section shows its letter; the others keep the space empty.
            if (item.isHeader()) {
                // Header rows need a non-empty name, because its first character becomes the
                // letter.
                txtLetter.setText(contact.getName().substring(0, 1));
                txtLetter.setVisibility(View.VISIBLE);
            } else {
                txtLetter.setText("");
                txtLetter.setVisibility(View.INVISIBLE);
            }

            // A missing picture falls back to the placeholder, which also clears an image left
            // from the row's earlier use.
            if (contact.getProfileImage() != null) {
                imgContactPicture.setImageDrawable(contact.getProfileImage());
            } else {
                imgContactPicture.setImageResource(R.drawable.ic_contact_placeholder);
            }

            txtName.setText(contact.getName());

            if (contact.isFavorite()) {
                imgFavorite.setImageResource(R.drawable.ic_star_on);
                // The description names the action a tap would take, here removal.
                imgFavorite.setContentDescription(context.getString(R.string.contactFavoriteRemove));
            } else {
                imgFavorite.setImageResource(R.drawable.ic_star_off);
                imgFavorite.setContentDescription(context.getString(R.string.contactFavoriteAdd));
            }
        }
    }

    public void setAdapterView(GeneralAdapterView<Contact> adapterView) {
        this.adapterView = adapterView;
    }

    public void setContactAdapterView(ContactAdapterView contactAdapterView) {
        this.contactAdapterView = contactAdapterView;
    }
}
