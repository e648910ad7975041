/*
 * Shows a paged list of matches for the game type passed in the intent extra "type", pulling pages
 * from the server as the user scrolls. onCreate wires the RecyclerView and a MatchAdapter over the
 * shared matches list, requests page 1, then attaches a scroll listener that requests later pages.
 * fetchMatches sends a GET with an API-Key header, and Volley delivers the reply to
 * onMatchesLoaded, which appends items, or to onMatchesError, which rolls the page number back.
 * The loading and lastPageLoaded flags stop the listener from starting a second request while one
 * is pending or after the server has returned an empty page.
 */
package com.velbeto.khelofreefire.Model.Activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

import adapters.MatchAdapter;

import models.Match;

public class MatchActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText;
    public RecyclerView matchRecycler;
    public LinearLayout loadingLayout;

    public LinearLayoutManager layoutManager;
    /**
     * Given to MatchAdapter in onCreate; responses only ever append to it, so earlier pages stay
     * in place.
     */
    public List<Match> matches = new ArrayList<>();
    public String matchType;
    public MatchAdapter matchAdapter;

    /**
     * Set by fetchMatches before the request is queued and cleared by either callback; while true,
     * the scroll listener does nothing.
     */
    public boolean loading = false;
    /**
     * Set once a page comes back with an empty "matches" array and never reset, which stops all
     * further scroll-triggered requests for this activity.
     */
    public boolean lastPageLoaded = false;
    /**
     * One-based number of the most recently requested page; the scroll listener increments it
     * before each fetch.
     */
    public int page = 1;
    public final int pageSize = 20;   // fetch 20 at a time
    /**
     * Time in milliseconds of the last scroll-triggered fetch. Starting at 0 lets the first
     * trigger pass, and refreshDelayMs then ignores triggers that come less than 500 ms apart.
     */
    public long lastLoadTime = 0;
    public final long refreshDelayMs = 500;

    public SharedPreferences prefs;
    /**
     * Builds the query from its arguments without encoding them. For example, user 7, type "pubg",
     * page 2 and limit 20 give "?user_id=7&gametype=pubg&page=2&limit=20" after the decrypted base
     * address plus "/get_matches.php".
     */
    private void fetchMatches(int userid, int currentPage, int limit,String gametype) {
        loading = true;


        String BASE_URL = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/get_matches.php";

        String url = BASE_URL + "?user_id=" + userid +"&gametype=" + gametype  + "&page=" + currentPage + "&limit=" + limit;

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> onMatchesLoaded(response),
                error -> onMatchesError(error)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();

                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));

                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(request);
    }



    /** Handle successful response */
    private void onMatchesLoaded(JSONObject response) {

        try {
            JSONArray arr = response.getJSONArray("matches");
            if(arr.length() == 0)
            {
                Toast.makeText(this, "No More Matches to load", Toast.LENGTH_SHORT).show();
                loading = false;
                lastPageLoaded = true;
                loadingLayout.setVisibility(View.GONE);
            }
            else {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);

                    Match match = Match.fromJson(o);

                    matches.add(match);

                    matchRecycler.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                }
                matchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error parsing data", Toast.LENGTH_SHORT).show();
        } finally {
            // Runs on every path, including a parse failure, so the scroll listener is never
            // blocked for good.
            loading = false;
        }
    }

    /** Handle error response */
    private void onMatchesError(VolleyError error) {

        error.printStackTrace();
        Toast.makeText(this, "Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();

        loading = false;
        loadingLayout.setVisibility(View.GONE);
        page--; // the failed page is fetched again on the next scroll
    }


    /**
     * EdgeToEdge lets content draw under the system bars, so the root view is padded by the bar
     * sizes. The insets are returned unchanged so child views still receive them.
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
        setContentView(R.layout.activity_match);


        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), MatchActivity::applyWindowInsets);

        matchType = getIntent().getStringExtra("type");

        loadingLayout = findViewById(R.id.loadingLayout);


        layoutManager = new LinearLayoutManager(this);

        matchRecycler = findViewById(R.id.matchRecycler);
        matchRecycler.setHasFixedSize(true);
        // Caches as many item views as a page holds (20) and prefetches half that (10) ahead of
        // the scroll position.
        matchRecycler.setItemViewCacheSize(pageSize);
        layoutManager.setInitialPrefetchItemCount(pageSize / 2);
        matchRecycler.setLayoutManager(layoutManager);

        matchAdapter = new MatchAdapter(matches, this, matchType);

        matchRecycler.setAdapter(matchAdapter);

        matchRecycler.setNestedScrollingEnabled(true);

        titleText = findViewById(R.id.titleText);

        prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        // Falls back to -1 when no user id is stored, and that value is sent to the server as is.
        int userId = prefs.getInt("user_id", -1);

        // Picks the header text from the type string; a type not listed here leaves the title that
        // the layout defines.
        if(matchType.equals("freefire")) {
            titleText.setText("FreeFire FullMap Matches");
        }
        else if(matchType.equals("pubg")) {
            titleText.setText("Lone Wolf");
        }
        else if(matchType.equals("freefirecs")) {
            titleText.setText("Clash Squad Matches");
        }
        else if(matchType.equals("pubgtdm")) {
            titleText.setText("CS 1v1 2v2");
        }
        else if(matchType.equals("efootball")) {
            titleText.setText("Ludo");
        }
        else if(matchType.equals("tournament")) {
            titleText.setText("Free Matches");
        }
        else if(matchType.equals("valorant")) {
            titleText.setText("Valorant");
        }

        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The first page is requested before the listener exists, so page 1 never depends on a
        // scroll.
        fetchMatches(userId, page, pageSize, matchType);

        matchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                // Bails out early so only one request is pending at a time and none is sent after
                // the last page.
                if (lm == null || loading || lastPageLoaded) return;
                int visible = lm.getChildCount();
                int total   = lm.getItemCount();
                int first   = lm.findFirstVisibleItemPosition();
                long now = System.currentTimeMillis();

                // Load the next page near the end of the list, at most once per delay
                if ((visible + first) >= (total - 3) && first >= 0 && (now - lastLoadTime) > refreshDelayMs) {
                    lastLoadTime = now; // update the last load time
                    page++;
                    fetchMatches(userId, page, pageSize, matchType);
                }
            }
        });


    }
}
