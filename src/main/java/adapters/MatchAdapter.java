/*
 * Binds each Match to a row and, on a tap, starts MatchDetails with the match's fields as extras
 * plus the game type this adapter was built for.
 */
package adapters;

import android.content.Context;
import android.content.Intent;

import com.velbeto.khelofreefire.Model.Activity.MatchDetails;

import java.util.List;

import models.Match;

/** The matches of one game type; tapping a match opens its details. */
public class MatchAdapter extends RowAdapter<Match> {

    private final Context context;
    private final String type;

    /**
     * The context must be able to start activities, and the type is passed on unchanged so
     * MatchDetails knows which game type the match belongs to.
     */
    public MatchAdapter(List<Match> items, Context context, String type) {
        super(items);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void bind(RowHolder holder, Match match, int position) {
        holder.title.setText(match.title);
        holder.detail.setText(match.timeAndDate + "\nMap: " + match.map + " · Entry Fee: " + match.entry
                + " TK · Win Prize: " + match.winPrize + " TK · Per Kill: " + match.perKill + " TK");
        // The listener captures this row's match, and each rebind of a reused holder replaces it.
        // MatchDetails must read these exact extra keys, which are all lowercase except Title.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, MatchDetails.class)
                .putExtra("Title", match.title)
                .putExtra("map", match.map)
                .putExtra("version", match.version)
                .putExtra("entry", match.entry)
                .putExtra("perkill", match.perKill)
                .putExtra("matchno", match.matchNo)
                .putExtra("type", type)
                .putExtra("roomid", match.roomId)
                .putExtra("entrytype", match.entryType)
                .putExtra("timeanddate", match.timeAndDate)
                .putExtra("winprize", match.winPrize)));
    }
}
