/*
 * Rank comes from the row position, not from the data, so position 0 shows as #1 and the list must
 * already arrive sorted.
 */
package adapters;

import java.util.List;

import models.TopUser;

/** One row per user in the server's order: rank, name and amount won. */
public class TopPlayersAdapter extends RowAdapter<TopUser> {

    public TopPlayersAdapter(List<TopUser> items) {
        super(items);
    }

    @Override
    protected void bind(RowHolder holder, TopUser item, int position) {
        holder.title.setText("#" + (position + 1) + " " + item.username);
        holder.detail.setText("Won: " + item.amountWon + " TK");
    }
}
