/*
 * A plain holder; TopPlayersAdapter takes the rank from the list position, not from this class.
 */
package models;

/** A user in the top players list with the amount they have won. */
public class TopUser {
    public String username;
    public int amountWon;

    public TopUser(String username, int amountWon) {
        this.username = username;
        this.amountWon = amountWon;
    }
}
