/*
 * Shows the result screen of one match. onCreate fills the header from Intent extras, attaches two
 * WinnersAdapter instances over the winners and allParticipants lists, and then calls fetchResults
 * with the match number. fetchResults sends a GET to resultUrl with the number appended and an
 * API-Key header. The Volley listener refills both lists in place and notifies the adapters, so
 * the adapters must keep pointing at the same list objects. A blocking progress dialog is shown in
 * onCreate and dismissed on each outcome of the request: success, parse failure or network error.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import adapters.WinnersAdapter;

import models.WinnerEntry;

public class SeeResultView extends AppCompatActivity {
    /**
     * Built once when the class loads from the decrypted value of NativeUtils.getWebsiteURL() plus
     * the script path, ending in an open matchno query parameter. fetchResults only appends the
     * number, so match 42 gives ".../show_result.php?matchno=42".
     */
    public static final String resultUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/show_result.php?matchno=";

    public TextView titleView, dateTimeView, winPrizeView, perKillView, entryFeeView;
    public RecyclerView winnersList, participantsList;
    public WinnersAdapter winnersAdapter, participantsAdapter;
    /**
     * Both backing lists are created once and never replaced. fetchResults clears and refills
     * them, so the adapters built over them in onCreate see the new rows after
     * notifyDataSetChanged.
     */
    public List<WinnerEntry> winners = new ArrayList<>();
    public List<WinnerEntry> allParticipants = new ArrayList<>();
    public Button actionButton;
    public String matchDate, matchTime, matchTitle;
    /**
     * Filled from Intent extras with -1 as the default. A missing amount extra shows as "-1 TK" in
     * the header, and a missing matchno requests matchno=-1.
     */
    public int winPrize, perKill, entryFee, matchNo;
    public ProgressDialog progressDialog;
    public ImageView backIcon;


    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_see_result_view);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        progressDialog = new ProgressDialog(this);
        // Not cancelable, so back or an outside touch cannot close it; it stays up until one of
        // the fetchResults callbacks dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        backIcon = findViewById(R.id.back_icon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        winPrize = getIntent().getIntExtra("winprize", -1);
        perKill = getIntent().getIntExtra("perkill", -1);
        entryFee = getIntent().getIntExtra("entryfee", -1);
        matchNo = getIntent().getIntExtra("matchno", -1);
        matchTitle = getIntent().getStringExtra("matchtitle");
        matchTime = getIntent().getStringExtra("time");
        matchDate = getIntent().getStringExtra("date");

        titleView = findViewById(R.id.match_title);
        dateTimeView = findViewById(R.id.match_date_time);
        winPrizeView = findViewById(R.id.win_prize);
        perKillView = findViewById(R.id.per_kill);
        entryFeeView = findViewById(R.id.entry_fee);

        titleView.setText(matchTitle);
        // Null date or time extras are concatenated as the text "null", e.g. "Organised on null at
        // null".
        dateTimeView.setText("Organised on " + matchDate + " at " + matchTime);
        winPrizeView.setText(String.valueOf(winPrize) + " TK");
        perKillView.setText(String.valueOf(perKill) + " TK");
        entryFeeView.setText(String.valueOf(entryFee) + " TK");

        winnersList = findViewById(R.id.winners_list);
        participantsList = findViewById(R.id.participants_list);

        winnersList.setLayoutManager(new LinearLayoutManager(this));
        participantsList.setLayoutManager(new LinearLayoutManager(this));

        // Both lists use the same adapter type; they differ only in the list they hold and in the
        // winner flag each entry carries (set in fetchResults).
        winnersAdapter = new WinnersAdapter(winners);
        participantsAdapter = new WinnersAdapter(allParticipants);

        winnersList.setAdapter(winnersAdapter);
        participantsList.setAdapter(participantsAdapter);

        // The request is asynchronous, so onCreate returns with empty lists and the dialog
        // showing; the rows appear when the response callback runs.
        fetchResults(matchNo);
    }

    private void fetchResults(int matchNo) {
        String url = resultUrl + matchNo;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getJSONArray throws if "winners" is missing or not an array. That
                            // jumps to the catch block, which dismisses the dialog and shows the
                            // parse-error toast with both lists left unchanged.
                            JSONArray winnersArray = response.getJSONArray("winners");
                            winners.clear();
                            // The dialog is closed once the winners array is found; the catch
                            // block also calls dismiss, which covers failures before this point.
                            progressDialog.dismiss();
                            for (int i = 0; i < winnersArray.length(); i++) {
                                JSONObject winnerObj = winnersArray.getJSONObject(i);
                                // Each entry from "winners" gets 1 as its last argument, while
                                // participants take that value from their own "winner" field.
                                // Fields are read with getInt and getString, so one missing or
                                // non-numeric field aborts the whole parse.
                                winners.add(new WinnerEntry(
                                        winnerObj.getInt("user_id"),
                                        winnerObj.getString("player_name"),
                                        winnerObj.getInt("wonamount"),
                                        winnerObj.getInt("totalkill"),
                                        winnerObj.getString("status"),
                                        1
                                ));
                            }
                            // Winners are published before participants are parsed, so a later
                            // failure in the participants part leaves these winner rows on screen.
                            winnersAdapter.notifyDataSetChanged();

                            // Parse All Participants
                            JSONArray participantsArray = response.getJSONArray("allParticipants");
                            allParticipants.clear();
                            for (int i = 0; i < participantsArray.length(); i++) {
                                JSONObject participantObj = participantsArray.getJSONObject(i);
                                allParticipants.add(new WinnerEntry(
                                        participantObj.getInt("user_id"),
                                        participantObj.getString("player_name"),
                                        participantObj.getInt("wonamount"),
                                        participantObj.getInt("totalkill"),
                                        participantObj.getString("status"),
                                        participantObj.getInt("winner")
                                ));
                            }
                            participantsAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            progressDialog.dismiss();
                            Toast.makeText(SeeResultView.this, "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley calls this on a network failure or an HTTP error status. The
                        // lists keep their previous contents, which are empty on the first load.
                        progressDialog.dismiss();
                        Toast.makeText(SeeResultView.this, "Error fetching results", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            // Headers for this request carry the API-Key, which is the decrypted
            // NativeUtils.getApiKey() value, decrypted anew each time getHeaders is called.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        // Queued on the shared queue from VolleyRequests.getInstance; the method returns at once
        // and the listeners above run when the reply arrives.
        VolleyRequests.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }
}
