/*
 * A plain holder filled by its constructor; HistoryAdapter shows amount, method, status,
 * timeAndDate and txnId, with amount as a whole number followed by TK.
 */
package data;

/** One transaction of the user's history. */
public class HistoryItem {
    public int amount;
    public String timeAndDate;
    public String status;
    public String method;
    public String txnId;
    public String type;
    public String mobileNumber;

    public HistoryItem(int amount, String timeAndDate, String status, String method, String txnId, String type,
                       String mobileNumber) {
        this.amount = amount;
        this.timeAndDate = timeAndDate;
        this.status = status;
        this.method = method;
        this.txnId = txnId;
        this.type = type;
        this.mobileNumber = mobileNumber;
    }
}
