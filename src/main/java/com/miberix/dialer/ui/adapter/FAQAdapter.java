/*
 * Binds a list of Parameters to question rows, one TextView each, and passes the tapped Parameter
 * to adapterView; while no adapterView is set, taps do nothing.
 */
package com.miberix.dialer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberix.dialer.R;
import com.miberix.dialer.data.models.Parameter;
import com.miberix.dialer.utilities.FontHelper;

import java.util.List;

/**
 * Lists FAQ questions (each Parameter's value). A tap reports the Parameter, which carries the
 * answer as its description.
 */
public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.QuestionVH> {

    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<Parameter> data;
    /**
     * Set in onCreateViewHolder and read by each new holder.
     */
    private Context context;
    private GeneralAdapterView<Parameter> adapterView;

    public FAQAdapter(List<Parameter> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public QuestionVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the holder is built, because its constructor reads it for FontHelper.
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_list_faq, parent, false);

        return new QuestionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionVH holder, int position) {
        holder.loadContent(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class QuestionVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtQuestion;

        QuestionVH(View view) {
            super(view);

            txtQuestion = view.findViewById(R.id.txtQuestion);

            // The whole row is the tap target.
            view.setOnClickListener(this);

            // apply custom font
            FontHelper font = new FontHelper(context);
            // Fonts are applied once per holder, when it is created, not on every bind.
            font.applyFont(view.findViewById(R.id.globalConstraint));
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so the Parameter matches the row now shown.
            if (adapterView != null) adapterView.onItemSelected(data.get(getAdapterPosition()));
        }

        private void loadContent(Parameter parameter) {
            // Only the value is bound; the rest of the Parameter stays in the object for the host.
            txtQuestion.setText(parameter.getValue());
        }
    }

    public void setAdapterView(GeneralAdapterView<Parameter> adapterView) {
        this.adapterView = adapterView;
    }
}
