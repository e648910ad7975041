/*
 * Formats each HistoryItem into the two text lines of a RowAdapter row; type and mobileNumber are
 * not shown.
 */
package adapters;

import java.util.List;

import data.HistoryItem;

/** One row per transaction: amount, method, status, date and transaction id. */
public class HistoryAdapter extends RowAdapter<HistoryItem> {

    public HistoryAdapter(List<HistoryItem> items) {
        super(items);
    }

    @Override
    protected void bind(RowHolder holder, HistoryItem item, int position) {
        holder.title.setText(item.amount + " TK · " + item.method);
        holder.detail.setText(item.status + " · " + item.timeAndDate + "\nTxnID: " + item.txnId);
    }
}
