/*
 * Binds MenuItems to menu rows with an icon and a name, and passes the tapped MenuItem to
 * adapterView; while it is unset, a tap does nothing.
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
import com.miberix.dialer.data.models.MenuItem;
import com.miberix.dialer.utilities.FontHelper;

import java.util.List;

/**
 * Rows of the "more options" menu: icon and name. A tap reports the MenuItem, whose index picks the
 * action.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuVH> {

    private List<MenuItem> data;
    private Context context;
    private GeneralAdapterView<MenuItem> adapterView;

    public MenuAdapter(List<MenuItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MenuVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the holder is built, because its constructor reads it for FontHelper.
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_list_menu, parent, false);

        return new MenuVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuVH holder, int position) {
        holder.loadContent(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list throws here rather than showing an empty menu.
        return data.size();
    }

    class MenuVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imgIcon;
        TextView txtName;

        MenuVH(View view) {
            super(view);

            imgIcon = view.findViewById(R.id.imgIcon);
            txtName = view.findViewById(R.id.txtName);

            // The row itself is the tap target; the icon and name have no listeners of their own.
            view.setOnClickListener(this);

            // apply custom font
            FontHelper font = new FontHelper(context);
            // Fonts are applied once, when the holder is built, not on each bind.
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        @Override
        public void onClick(View v) {
            // The position is read when tapped, so the reported item matches the row shown.
            if (adapterView != null) adapterView.onItemSelected(data.get(getAdapterPosition()));
        }

        private void loadContent(MenuItem item) {
            // getImgIcon is used as a drawable resource id.
            imgIcon.setImageResource(item.getImgIcon());
            txtName.setText(item.getTxtName());
        }
    }

    public void setAdapterView(GeneralAdapterView<MenuItem> adapterView) {
        this.adapterView = adapterView;
    }
}
