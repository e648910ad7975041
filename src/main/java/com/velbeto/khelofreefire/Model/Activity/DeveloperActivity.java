/*
 * Fetches developer information from a server and shows it as formatted HTML. The endpoint URL and
 * API key are static values built once, when the class loads, from decrypted NativeUtils values.
 * onCreate sets up the layout and insets, then calls loadDeveloperInfo, which queues a GET request
 * that carries the key as a header. Replies go to onInfoResponse, which renders the "data" field
 * when "success" is true and shows a toast otherwise. Transport failures go to onInfoError.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import resources.R;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeveloperActivity extends AppCompatActivity {

    public TextView developerInfoView;
    /**
     * Both constants are computed during static initialisation, so the decrypt calls run before
     * any instance exists, and getApiKey returns this same cached key.
     */
    public static final String developersUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL())+ "/developers.php";
    public static final String apiKey = StringEncryptionUtil.decrypt(NativeUtils.getApiKey());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.developer_activity);

        // Pads the root layout by the system bar insets, because edge-to-edge drawing would
        // otherwise place content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootLayout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        developerInfoView = findViewById(R.id.developerInfoText);
        loadDeveloperInfo();
    }

    private void loadDeveloperInfo() {
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                developersUrl,
                null,
                this::onInfoResponse,
                this::onInfoError
        ) {
            // The header map is built anew on each call. The body is null, so Content-Type here
            // only labels the request.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", getApiKey());
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        // The request runs asynchronously, and the TextView keeps its layout text until
        // onInfoResponse replaces it.
        VolleyRequests.getQueue(this).add(request);
    }

    public static String getApiKey() {
        return apiKey;
    }

    private void onInfoResponse(JSONObject response) {
        try {
            // A missing or non-boolean success counts as false, and a missing data field becomes
            // an empty string, which clears the view instead of throwing.
            boolean success = response.optBoolean("success", false);
            if (success) {
                String data = response.optString("data", "");

                // Set the HTML content to the TextView
                developerInfoView.setText(android.text.Html.fromHtml(data, android.text.Html.FROM_HTML_MODE_LEGACY));
            } else {
                // The server's error field is shown when present, otherwise the fixed fallback
                // message.
                Toast.makeText(this,
                        response.optString("error", "Failed to fetch developer info"),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this,"Error parsing response: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Volley reports both connection failures and non-success HTTP statuses here, never to
     * onInfoResponse.
     */
    private void onInfoError(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(this,"Network error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
