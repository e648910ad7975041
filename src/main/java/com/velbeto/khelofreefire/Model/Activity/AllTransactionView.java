/*
 * Shows the user's transaction history one type at a time, loading it page by page. Checking a
 * chip cancels outstanding requests, clears the list and fetches page 1 of that type; scrolling to
 * the last item fetches the next page and appends it to historyItems, the list the adapter
 * displays. The loading flag and currentPage are shared by the chip handler, the scroll listener
 * and the request callbacks, which together keep at most one request in flight and roll the page
 * back on failure.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import adapters.HistoryAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.R;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import data.HistoryItem;

public class AllTransactionView extends AppCompatActivity {
    /**
     * Stays empty until a chip is checked, and onFilterChanged starts no fetch while it is empty;
     * every parsed item is stamped with its current value.
     */
    public String transactionType = "";
    public Chip filterChip;
    public List<HistoryItem> historyItems = new ArrayList<>();

    public HistoryAdapter historyAdapter;
    public ChipGroup chipGroup;
    public LinearLayout loadingLayout;
    public SharedPreferences prefs;
    public int userId;
    public RecyclerView historyList;
    public TextView emptyText;
    /**
     * 1-based page index sent to the server; the scroll listener advances it before fetching and
     * the error callback rolls it back.
     */
    public int currentPage = 1;
    public final int pageSize = 10;
    /**
     * True while a request is in flight; fetchHistory sets it and both callbacks clear it, so
     * scrolling cannot queue a second request.
     */
    public boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.all_transaction_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });


        emptyText = findViewById(R.id.emptyText);
        historyList = findViewById(R.id.historyList);
        chipGroup = findViewById(R.id.chipGroup);

        historyList.setLayoutManager(new LinearLayoutManager(this));
        loadingLayout = findViewById(R.id.loadingLayout);


        prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        // -1 when no user id is stored; sent as user_id with every history request.
        userId = prefs.getInt("user_id", -1);

        historyAdapter = new HistoryAdapter(historyItems);
        historyList.setAdapter(historyAdapter);
        bindFilterListener();



        bindScrollListener();


    }

    /**
     * Appends rather than replaces, so pages accumulate; entries that are not JSON objects are
     * skipped, and missing fields become an empty string or 0 through the opt getters.
     */
    private void parseHistory(JSONArray historyArray) {

        for (int i = 0; i < historyArray.length(); i++) {
            JSONObject obj = historyArray.optJSONObject(i);
            if (obj != null) {
                String txnId = obj.optString("txnid");
                int amount = obj.optInt("amount");
                String status = obj.optString("status");
                String timeanddate = obj.optString("timeanddate");
                String method = obj.optString("method");
                String mobileNumber = obj.optString("mobilenumber");

                // Create HistoryItem object and add it to the list
                HistoryItem item = new HistoryItem(amount,timeanddate, status,method,txnId,transactionType,mobileNumber);
                historyItems.add(item);


            }
        }

        // Refreshes the whole list once per page rather than once per item.
        historyAdapter.notifyDataSetChanged();
    }

    private void onFilterChanged(ChipGroup group, int checkedId) {
        VolleyRequests.getQueue(this).cancelAll(this); // the previous type's answer must not reach the new list
        historyItems.clear();
        historyAdapter.notifyDataSetChanged();
        // Cancelled requests deliver no callback, so the flag is reset here; otherwise it would
        // stay true and block every later fetch.
        loading = false;
        currentPage = 1;

        // Each recognised chip shows the loader and hides the empty text; an id matching none
        // keeps the previous type, which is then reloaded from page 1 if one was set.
        if (checkedId == R.id.chipAddMoney) {
            loadingLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            transactionType = "AddMoney";
        } else if (checkedId == R.id.chipJoined) {
            loadingLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            transactionType = "MatchEntry";
        } else if (checkedId == R.id.chipWithdraw) {
            loadingLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            transactionType = "Withdraw";
        }
        if (!transactionType.isEmpty()) {
            fetchHistory(currentPage, pageSize, transactionType);
        }
    }
    private void bindFilterListener(){
        chipGroup.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));
    }


    /**
     * Pages forward when the last visible position is the last index: with 10 items loaded, seeing
     * position 9 moves currentPage from 1 to 2 and requests page 2.
     */
    private void bindScrollListener(){
        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                // The position lookup needs the LinearLayoutManager set in onCreate; without one
                // the event is ignored.
                if (layoutManager == null) {
                    return;
                }
                int last = layoutManager.findLastVisibleItemPosition();
                int total = historyItems.size();

                // load the next page once the last item is visible
                if (last == total - 1 && !loading) {
                    currentPage++;
                    fetchHistory(currentPage, pageSize, transactionType);

                }
            }
        });
    }

    /**
     * Sets loading before sending and clears it in both callbacks or when the body cannot be
     * built; the request is tagged with the activity so onFilterChanged can cancel it.
     */
    private void fetchHistory(int page, int limit, String type) {
        if (loading) return; // 🛑 already loading, skip duplicate call
        loading = true;


        String url = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/get_myhistory.php";

        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("type", type);
            params.put("limit", limit);
            params.put("page", page);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AllTransactionView.this, "Error creating request data", Toast.LENGTH_SHORT).show();
            loading = false; // reset
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                response -> {
                    // Cleared before handling, so a scroll reaching the newly added rows can
                    // request the next page.
                    loading = false;

                    // handle separately
                    handleHistoryResponse(page, response);
                },
                error -> {
                    loading = false;
                    // With page 3 failing, currentPage returns to 2 and the next qualifying scroll
                    // increments it back to 3.
                    currentPage = page - 1; // the failed page is fetched again on the next scroll


                    // handle network/server error
                    handleHistoryError(error);

                }

        ) {


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // This tag is what cancelAll(this) in onFilterChanged matches.
        request.setTag(this);
        VolleyRequests.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Only a non-empty history array changes the list. An empty or absent array on page 1 shows
     * the empty state; on a later page nothing on screen changes. A false or absent success hides
     * the loader and keeps the rows already shown.
     */
    private void handleHistoryResponse(int page, JSONObject response) {
        boolean success = response.optBoolean("success", false);

        if (success) {
            // Extract the history array
            JSONArray historyArray = response.optJSONArray("history");
            if (historyArray != null && historyArray.length() > 0) {
                loadingLayout.setVisibility(View.GONE);
                historyList.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                parseHistory(historyArray);
            }else {
                if (page == 1) {
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(AllTransactionView.this, "No History Found", Toast.LENGTH_SHORT).show();
                    emptyText.setVisibility(View.VISIBLE);
                    historyList.setVisibility(View.GONE);
                }
            }

        } else {
            loadingLayout.setVisibility(View.GONE);
            Toast.makeText(AllTransactionView.this, "Failed to load history", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears loading again after the error callback did, hides the loader and leaves existing rows
     * in place.
     */
    private void handleHistoryError(VolleyError error) {
        loading = false;
        loadingLayout.setVisibility(View.GONE);

        // Show user-friendly message
        Toast.makeText(this, "Error loading history. Please check your network.", Toast.LENGTH_SHORT).show();
    }


}
