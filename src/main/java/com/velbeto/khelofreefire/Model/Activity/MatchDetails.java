/*
 * Shows one match's details from intent extras, then loads its participants and its game type's
 * rules from the server. onCreate fills the text views, sets up the participants RecyclerView over
 * the participants list, shows the room info dialog when a room id is present, and finally calls
 * fetchParticipants and fetchRules. Each fetch POSTs a JSON body with an API-Key header, and
 * Volley hands the reply to an on...Loaded callback that checks "success" before passing the array
 * to showParticipants or showRules, or to an on...Error callback that only shows a toast. The two
 * requests are independent, so their callbacks may arrive in either order.
 */
package com.velbeto.khelofreefire.Model.Activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import network.VolleyRequests;

import resources.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import adapters.ParticipantAdapter;

import models.Participant;
import models.Rule;

public class MatchDetails extends AppCompatActivity {

    // Match data passed in the intent
    public String title;
    public String map;
    public String matchTypeName;
    public String roomId;
    public String version;
    public String entryType;
    public String timeAndDate;
    /**
     * The int extras default to -1 when absent, so a missing fee, prize or per-kill value is shown
     * as "-1 TK".
     */
    public int entryFee;
    public int perKill;
    public int matchNo;
    public int winPrize;

    // Joined players
    public RecyclerView participantsRecycler;
    /**
     * Passed to ParticipantAdapter in onCreate; showParticipants appends to it without clearing,
     * so each call adds to what is already there.
     */
    public List<Participant> participants = new ArrayList<>();

    public ParticipantAdapter participantAdapter;

    public TextView rulesText, participantsEmptyText;

    public LinearLayout rulesLayout, rulesLoadingLayout;

    public TextView titleText;
    public TextView entryTypeText;
    public TextView versionText;
    public TextView mapText;
    public TextView entryFeeText;
    public TextView timeText;
    public TextView prizeText;
    public TextView perKillText;

    /**
     * With an empty array, only the empty-state text is set. Otherwise each element that is a JSON
     * object becomes a Participant, and other elements are skipped by optJSONObject. Missing keys
     * become "" or 0 through the opt getters. The recycler is made visible only when at least one
     * object was found, and the adapter is notified on both branches.
     */
    private void showParticipants(JSONArray participantsArray) {

        if(participantsArray.length() == 0)
        {
            participantsEmptyText.setText("No Participants Registered");
        }
        else {
            for (int i = 0; i < participantsArray.length(); i++) {
                JSONObject participantObj = participantsArray.optJSONObject(i);
                if (participantObj != null) {
                    String username = participantObj.optString("player_name");
                    int id = participantObj.optInt("user_id");
                    String status = participantObj.optString("status");
                    int wonamount = participantObj.optInt("wonamount");
                    int killscount = participantObj.optInt("totalkill");

                    participantsRecycler.setVisibility(View.VISIBLE);

                    Participant newParticipant = new Participant(username,id,status,wonamount,killscount);
                    participants.add(newParticipant);
                }
            }
        }
        participantAdapter.notifyDataSetChanged();
    }

    /**
     * Each JSON object in the array becomes a Rule, and its rule_text is rendered as HTML into
     * rulesText. Each valid rule sets the text again, so after the loop the view holds the text of
     * the last valid rule. The rules layout becomes visible only if at least one element is a JSON
     * object.
     */
    private void showRules(JSONArray rulesArray) {

        List<Rule> ruleList = new ArrayList<>();

        for (int i = 0; i < rulesArray.length(); i++) {
            JSONObject ruleObj = rulesArray.optJSONObject(i);
            if (ruleObj != null) {
                int id = ruleObj.optInt("id");
                String rule_text = ruleObj.optString("rule_text");
                String rule_category = ruleObj.optString("rule_category");
                String created_at = ruleObj.optString("created_at");
                String updated_at = ruleObj.optString("updated_at");

                rulesLayout.setVisibility(View.VISIBLE);

                Rule rule = new Rule(id, rule_text, rule_category,created_at,updated_at);
                ruleList.add(rule);
                rulesText.setText(Html.fromHtml(rule_text,Html.FROM_HTML_MODE_LEGACY));
            }
        }
    }

    /**
     * POSTs {"game_type": matchtype} to the decrypted base address plus "/get_rules.php". If
     * building the body throws, a toast is shown and no request is sent.
     */
    private void fetchRules(String matchtype) {
        String url = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/get_rules.php";

        // Build the JSON body
        JSONObject postData = new JSONObject();
        try {
            postData.put("game_type", matchtype);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error creating request data", Toast.LENGTH_SHORT).show();
            return;
        }

        // Build the request
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                postData,
                response -> onRulesLoaded(response),
                error -> onRulesError(error)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Declares the body as JSON alongside the API key.
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));

                return headers;
            }
        };

        // Add it to a Volley request queue
        VolleyRequests.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same pattern as fetchRules, with body {"matchno": matchno}. When the intent carried no match
     * number, -1 is sent.
     */
    private void fetchParticipants(int matchno) {
        String url = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/get_participants.php";

        // Build the JSON body
        JSONObject postData = new JSONObject();
            try {
                postData.put("matchno", matchno);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Error creating request data", Toast.LENGTH_SHORT).show();
                return;
            }

        // Build the request
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                postData,
                response -> onParticipantsLoaded(response),
                error -> onParticipantsError(error)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));

                return headers;
            }
        };

            // Add it to a Volley request queue
            VolleyRequests.getInstance(this).addToRequestQueue(request);
        }

    /**
     * A missing or false "success" shows the server's "error" string, or a default message. When
     * "success" is true but "rules" is missing, nothing changes and the loading layout stays
     * visible.
     */
    private void onRulesLoaded(JSONObject response) {

        boolean success = response.optBoolean("success", false);
        if (success) {
            // Get rules array
            JSONArray rulesArray = response.optJSONArray("rules");
            if (rulesArray != null) {
                // Hides the spinner before the rules are rendered, and only when a rules array
                // arrived.
                rulesLoadingLayout.setVisibility(View.GONE);
                showRules(rulesArray);
            }
        } else {
            // Show error message
            String errorMessage = response.optString("error", "Failed to fetch rules");
            Toast.makeText(this, "Error: " + errorMessage, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows only a toast; the rules spinner stays visible and nothing retries.
     */
    private void onRulesError(VolleyError error) {

        Toast.makeText(this,
                "Failed to load rules. Check your connection.",
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Mirrors onRulesLoaded for the "participants" array. No loading view is toggled here, so the
     * empty text and the recycler are driven by showParticipants alone.
     */
    private void onParticipantsLoaded(JSONObject response) {

        boolean success = response.optBoolean("success", false);
        if (success) {
            // Get participants array
            JSONArray participantsArray = response.optJSONArray("participants");
            if (participantsArray != null) {
                showParticipants(participantsArray);
            }
        } else {
            // Show error message
            String errorMessage = response.optString("error", "Failed to fetch participants");
            Toast.makeText(this, "Error: " + errorMessage, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Network failure only shows a toast; the participant list stays as it was.
     */
    private void onParticipantsError(VolleyError error) {

        Toast.makeText(this,
                "Failed to load participants. Check your connection.",
                Toast.LENGTH_SHORT).show();

    }

    /**
     * EdgeToEdge lets content draw under the system bars, so the root view is padded by the bar
     * sizes, and the insets are returned unchanged so child views still receive them.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_match_details);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), MatchDetails::applyWindowInsets);

        rulesText = findViewById(R.id.rulesText);
        rulesLayout = findViewById(R.id.rulesLayout);

        // The rules spinner uses the layout's loadingLayout id.
        rulesLoadingLayout = findViewById(R.id.loadingLayout);
        participantsEmptyText = findViewById(R.id.participantsEmptyText);

        // Setting the match layout

        titleText = findViewById(R.id.matchTitle);

        entryTypeText = findViewById(R.id.matchEntryType);

        versionText = findViewById(R.id.matchVersion);

        mapText = findViewById(R.id.matchMap);

        entryFeeText = findViewById(R.id.matchEntryFee);

        timeText = findViewById(R.id.matchTime);

        prizeText = findViewById(R.id.matchPrize);

        perKillText = findViewById(R.id.matchPerKill);

        title = getIntent().getStringExtra("Title");
        map =  getIntent().getStringExtra("map");
        version =  getIntent().getStringExtra("version");
        entryFee  = getIntent().getIntExtra("entry",-1);
        perKill = getIntent().getIntExtra("perkill",-1);
        matchNo = getIntent().getIntExtra("matchno",-1);
        matchTypeName = getIntent().getStringExtra("type");
        roomId = getIntent().getStringExtra("roomid");
        entryType = getIntent().getStringExtra("entrytype");
        timeAndDate = getIntent().getStringExtra("timeanddate");
        winPrize = getIntent().getIntExtra("winprize",-1);

        titleText.setText(title);

        entryTypeText.setText(entryType);

        // When version is empty, versionText keeps the text the layout defines.
        if(!version.isEmpty()) {
            versionText.setText(version);
        }

        mapText.setText(map);

        // An entry fee of 50 is shown as "50 TK".
        entryFeeText.setText(String.valueOf(entryFee) + " TK");

        timeText.setText(timeAndDate);

        prizeText.setText(String.valueOf(winPrize) + " TK");

        perKillText.setText(String.valueOf(perKill) + " TK");

        participantsRecycler = findViewById(R.id.participantsRecycler);
        participantsRecycler.setLayoutManager(new LinearLayoutManager(this));
        participantAdapter = new ParticipantAdapter(participants);
        participantsRecycler.setHasFixedSize(true);
        participantsRecycler.setAdapter(participantAdapter);

        // Show the room details when they are available
        if(!roomId.isEmpty())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(roomId);
            builder.setCancelable(false);
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }

    // Participants are requested first, but the replies can come back in either order.
    fetchParticipants(matchNo);
    fetchRules(matchTypeName);



    }






}
