/*
 * A plain value holder; ParticipantAdapter shows every field except id, with wonAmount as a whole
 * number followed by TK.
 */
package models;

/** A player who joined a match. */
public class Participant {
    public String username;
    public int id;
    public String status;
    public int wonAmount;
    public int kills;

    public Participant(String username, int id, String status, int wonAmount, int kills) {
        this.username = username;
        this.id = id;
        this.status = status;
        this.wonAmount = wonAmount;
        this.kills = kills;
    }
}
