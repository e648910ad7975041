/*
 * Reads the two trimmed fields and posts them as JSON to login.php on the configured backend, with
 * the API key header. When the reply carries a success flag, it saves the user id, password, token
 * and remember-me choice into MyAppPrefs, opens MainActivity and closes itself. Failures show only
 * as toasts: an empty field stops before any request is sent, a refusal shows the server's
 * message, and a transport failure shows a fixed network error.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import resources.R;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Logs the user in and stores what the other screens read from "MyAppPrefs". */
public class LoginPage extends AppCompatActivity {

    public TextInputEditText usernameInput, passwordInput;
    public CheckBox rememberMeCheck;
    public Button loginButton;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.login_page);
        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // let content slide under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        usernameInput = findViewById(R.id.usernameInput);
        passwordInput = findViewById(R.id.passwordInput);
        rememberMeCheck = findViewById(R.id.rememberMeCheck);
        loginButton = findViewById(R.id.loginButton);
        // MyAppPrefs is the shared file from which the tests, and the other screens, read user_id
        // and password.
        prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);

        loginButton.setOnClickListener(v -> login());
    }

    private void login() {
        String username = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // The trimmed values are both checked and sent, so input made only of spaces counts as
        // empty.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter username and password", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject body = new JSONObject();
        try {
            body.put("username", username);
            body.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The URL is rebuilt from NativeUtils on every attempt, so a changed website.url property
        // takes effect on the next login.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/login.php",
                body,
                response -> onLoginResponse(response, password),
                error -> Toast.makeText(this, "Network error. Please try again.", Toast.LENGTH_SHORT).show()) {
            // Each request carries the API key from NativeUtils in the API-Key header, next to the
            // JSON content type.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Volley delivers the reply on the main thread. A missing success field counts as a failure, a
     * missing user_id is stored as -1, and a missing token is stored as an empty string because
     * optString defaults to empty.
     */
    private void onLoginResponse(JSONObject response, String password) {
        if (response.optBoolean("success", false)) {
            prefs.edit()
                    .putInt("user_id", response.optInt("user_id", -1))
                    .putString("password", password)
                    .putString("token", response.optString("token"))
                    .putBoolean("remember_me", rememberMeCheck.isChecked())
                    .apply();
            // finish keeps the login screen off the back stack once MainActivity is open.
            startActivity(new Intent(LoginPage.this, MainActivity.class));
            finish();
        } else {
            Toast.makeText(this, response.optString("message", "Login failed"), Toast.LENGTH_SHORT).show();
        }
    }
}
