/*
 * Base class for the app's lists. onCreateViewHolder inflates item_row once per holder and keeps
 * its two TextViews in RowHolder. onBindViewHolder hands the item at each position to the
 * subclass's bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import resources.R;

/** A list shown as rows of a title and a detail line; subclasses fill each row from its item. */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        /**
         * item_row must contain rowTitle and rowDetail, otherwise these fields are null and bind
         * fails.
         */
        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.rowTitle);
            detail = itemView.findViewById(R.id.rowDetail);
        }
    }

    /**
     * The list is held as given, not copied, so a caller that changes it must notify the adapter
     * itself.
     */
    protected final List<T> items;

    protected RowAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract void bind(RowHolder holder, T item, int position);

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        bind(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
