/*
 * fromJson reads every field with opt getters, so a missing key gives 0 for numbers and an empty
 * string for text instead of throwing. The JSON keys are all lowercase; for example, perkill fills
 * perKill.
 */
package models;

import org.json.JSONObject;

/** One match of a game type, as get_matches.php lists it. */
public class Match {
    public int matchNo;
    public String title;
    public String map;
    public String version;
    public int entry;
    public int perKill;
    public int winPrize;
    public String entryType;
    public String timeAndDate;
    public String roomId;

    public static Match fromJson(JSONObject o) {
        Match match = new Match();
        match.matchNo = o.optInt("matchno");
        match.title = o.optString("title");
        match.map = o.optString("map");
        match.version = o.optString("version");
        match.entry = o.optInt("entry");
        match.perKill = o.optInt("perkill");
        match.winPrize = o.optInt("winprize");
        match.entryType = o.optString("entrytype");
        match.timeAndDate = o.optString("timeanddate");
        // In the example data, roomid is empty for a match the signed-in user has not joined.
        match.roomId = o.optString("roomid");
        return match;
    }
}
