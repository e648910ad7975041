/*
 * Turns each Participant into a RowAdapter row, with the username as the title and kills, winnings
 * and status as the detail line; id is not shown.
 */
package adapters;

import java.util.List;

import models.Participant;

/** One row per participant of a match: name, kills, won amount and status. */
public class ParticipantAdapter extends RowAdapter<Participant> {

    public ParticipantAdapter(List<Participant> items) {
        super(items);
    }

    @Override
    protected void bind(RowHolder holder, Participant item, int position) {
        holder.title.setText(item.username);
        holder.detail.setText("Kills: " + item.kills + " · Won: " + item.wonAmount + " TK · " + item.status);
    }
}
