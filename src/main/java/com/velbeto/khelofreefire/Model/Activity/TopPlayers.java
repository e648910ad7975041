/*
 * Shows a ranked list of users. onCreate attaches a TopPlayersAdapter over the topUsers list and
 * calls fetchTopPlayers, which sends a GET to topUsersUrl with an API-Key header.
 * onTopPlayersResponse refills the list in place and notifies the adapter. It shows a toast
 * instead when the reply reports failure, holds no users or cannot be parsed, and
 * onTopPlayersError shows a toast with the Volley error message.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import android.os.Bundle;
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

import adapters.TopPlayersAdapter;

import models.TopUser;

public class TopPlayers extends AppCompatActivity {

    /**
     * The decrypted base address plus the script path, computed once when the class loads.
     */
    public static final String topUsersUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/topusers.php";
    public RecyclerView topPlayersList;
    public TopPlayersAdapter topPlayersAdapter;
    /**
     * Created once and shared with the adapter in onCreate; it is only cleared and refilled, never
     * replaced, so notifyDataSetChanged reflects the new contents.
     */
    public List<TopUser> topUsers = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_top_players);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        topPlayersList = findViewById(R.id.top_players_list);

        topPlayersList.setLayoutManager(new LinearLayoutManager(this));
        topPlayersAdapter = new TopPlayersAdapter(topUsers);
        topPlayersList.setAdapter(topPlayersAdapter);
        fetchTopPlayers();
    }
    private void fetchTopPlayers() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                topUsersUrl,
                null,
                response -> onTopPlayersResponse(response), error -> onTopPlayersError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    private void onTopPlayersResponse(JSONObject response) {
        try {
            if (response.optBoolean("success", false)) {
                // optJSONArray yields null instead of throwing when "top_users" is missing or not
                // an array.
                JSONArray usersArray = response.optJSONArray("top_users");

                // Check if "top_users" is not null and has elements
                if (usersArray != null && usersArray.length() > 0) {
                    // Cleared only when new users have arrived, so an empty or missing array
                    // leaves any earlier rows on screen.
                    topUsers.clear();
                    for (int i = 0; i < usersArray.length(); i++) {
                        JSONObject userObj = usersArray.getJSONObject(i);
                        // Each entry falls back to defaults: a missing name becomes "Unknown", and
                        // a missing or non-numeric amount becomes 0. Only getJSONObject on an
                        // element that is not an object can throw here.
                        String username = userObj.optString("username", "Unknown");
                        int amountWon = userObj.optInt("amount_won", 0);

                        // Create TopUser object and add to the list
                        topUsers.add(new TopUser(username, amountWon));
                    }
                    topPlayersAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(this, "No users found", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The server's "message" is shown if present, otherwise the fixed fallback text.
                Toast.makeText(this, response.optString("message", "Failed to fetch data"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // The exception's own message is appended to the toast, e.g. the JSONException text
            // when an array element is not an object.
            Toast.makeText(this, "Error parsing response: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onTopPlayersError(VolleyError error) {
        // Called on network failures and HTTP error statuses; the list keeps whatever it held
        // before.
        Toast.makeText(this, "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
