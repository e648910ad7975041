/*
 * Binds WinnerEntry rows and treats only winner == 1 as a winner, which adds a suffix to the name
 * and a pale amber background.
 */
package adapters;

import android.graphics.Color;

import java.util.List;

import models.WinnerEntry;

/** One row per player of a result: name, kills, won amount and status, a winner marked apart. */
public class WinnersAdapter extends RowAdapter<WinnerEntry> {

    public WinnersAdapter(List<WinnerEntry> items) {
        super(items);
    }

    @Override
    protected void bind(RowHolder holder, WinnerEntry item, int position) {
        boolean winner = item.winner == 1;
        holder.title.setText(winner ? item.playerName + " (Winner)" : item.playerName);
        holder.detail.setText("Kills: " + item.totalKill + " · Won: " + item.wonAmount + " TK · " + item.status);
        // The background is set in both cases so that a reused holder never keeps an earlier
        // winner's colour.
        holder.itemView.setBackgroundColor(winner ? Color.rgb(255, 236, 179) : Color.TRANSPARENT);
    }
}
