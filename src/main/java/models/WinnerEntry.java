/*
 * A plain holder whose winner field is an int flag rather than a boolean; WinnersAdapter treats
 * any value other than 1 as not a winner.
 */
package models;

/** A participant in a match's result; winner is 1 for a winner, 0 otherwise. */
public class WinnerEntry {
    public int userId;
    public String playerName;
    public int wonAmount;
    public int totalKill;
    public String status;
    public int winner;

    public WinnerEntry(int userId, String playerName, int wonAmount, int totalKill, String status, int winner) {
        this.userId = userId;
        this.playerName = playerName;
        this.wonAmount = wonAmount;
        this.totalKill = totalKill;
        this.status = status;
        this.winner = winner;
    }
}
