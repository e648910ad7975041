/*
 * Runs the start-up checks as a chain of Volley requests, each started from the previous one's
 * callback. checkBanDevices posts the device's ANDROID_ID, and a passing answer calls
 * checkForUpdate. Its result either opens the maintenance or download screen or falls through to
 * checkRememberedToken. With the "remember_me" preference set and a stored token, validateToken
 * posts the token and the reply opens MainActivity or LoginPage; a missing flag or token, an
 * invalid token or a failed validation opens LoginPage. Each branch that starts another activity
 * also finishes this one. The fields prefs and android_id are set in onCreate before the chain
 * starts and are read by its later steps.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import resources.R;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {

    /**
     * Both URLs are built from the decrypted base address when the class loads, whereas
     * checkForUpdate builds its own URL on each call.
     */
    public static final String validateTokenUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/validate_token.php";
    public static final String checkBanUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/check_ban.php";
    public SharedPreferences prefs;
    /**
     * Read from Settings.Secure.ANDROID_ID in onCreate; it is the only field in the ban-check
     * request body.
     */
    public String android_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash_screen);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // setDefaultNightMode applies app-wide, so this forces light mode for every AppCompat
        // activity in the process, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // checkRememberedToken reads the keys "remember_me" and "token" from this "MyAppPrefs"
        // file.
        prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        checkBanDevices();
    }

    //Check Ban Devices
    private void checkBanDevices() {
        // If adding the id fails, the method returns without sending a request, so no later step
        // of the chain runs.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("android_id", android_id);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                checkBanUrl,
                jsonBody,
                response -> onBanCheckResponse(response), error -> onBanCheckError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    private void onBanCheckResponse(JSONObject response) {
        // "success" defaults to true, so only an explicit false counts as a ban and a reply
        // without the field goes on to checkForUpdate. For example, {"success":false} shows the
        // server message (or the fallback text) and finishes without starting another screen.
        if (!response.optBoolean("success", true)) {
            String message = response.optString("message", "Your device is banned from using this app.");
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            finish();
        } else {
            checkForUpdate();
        }
    }

    /**
     * Only a toast is shown here; no next step is started.
     */
    private void onBanCheckError(VolleyError error) {
        Toast.makeText(this, "Network error. Please try again.", Toast.LENGTH_SHORT).show();
    }
    //-------------------------END-----------------------------//

    //Check Update & Maintenance
    private void checkForUpdate() {
        // Unlike the class-level URLs, this address is decrypted and built each time the method
        // runs.
        final String updateApi = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/get_app_update.php";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                updateApi,
                null,
                response -> onUpdateResponse(response), error -> onUpdateError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    private void onUpdateResponse(JSONObject response) {
        // A missing or false "success", or no update info, skips the update logic and continues to
        // the token check, the same as a network failure.
        if (response.optBoolean("success", false)) {
            JSONObject updateInfo = response.optJSONObject("update_info");
            if (updateInfo != null) {
                String appLink = updateInfo.optString("applink");
                String changeLogs = updateInfo.optString("changes");
                String appVersion = updateInfo.optString("appversion");
                boolean appMaintenance = updateInfo.optBoolean("appmaintenance", false);
                String appMessage = updateInfo.optString("message");
                String entryDate = updateInfo.optString("timeanddate");
                // The version check is plain string equality against the app_version resource. Any
                // difference, older or newer, leads to the download screen; for example, "1.10"
                // against "1.1" counts as a mismatch.
                String currentAppVersion = getString(R.string.app_version);

                // Maintenance is checked first, so the maintenance flag wins over a version
                // mismatch.
                if (appMaintenance) {
                    openMaintenance(appMessage);
                } else if (!currentAppVersion.equals(appVersion)) {
                    openDownloadScreen(appLink, changeLogs, appVersion, appMessage, entryDate);
                } else {
                    checkRememberedToken();
                }
            } else {
                checkRememberedToken();
            }
        } else {
            checkRememberedToken();
        }
    }

    /**
     * A failed update request is treated like "no update", so start-up carries on to the token
     * check.
     */
    private void onUpdateError(VolleyError error) {
        checkRememberedToken();
    }
    //---------------------------END----------------------//

    //Open Maintenance
    private void openMaintenance(String message) {
        // The server message travels under the extra key "Message"; finishing afterwards keeps
        // back navigation from returning to the splash screen.
        Intent intent = new Intent(SplashScreen.this, AppMaintenance.class);
        intent.putExtra("Message", message);
        startActivity(intent);
        finish();
    }
    //-----------------END--------------//

    //Open Download
    private void openDownloadScreen(String applink, String changeLog, String appVersion, String appMessage, String entryDate) {
        // The extras "version", "changelogs", "link" and "date" carry the update details to
        // DownloadNewActivity.
        Intent intent = new Intent(SplashScreen.this, DownloadNewActivity.class);
        intent.putExtra("version", appVersion);
        intent.putExtra("changelogs", changeLog);
        intent.putExtra("link", applink);
        intent.putExtra("date", entryDate);
        startActivity(intent);
        finish();
    }
    //---------------------END----------------------//

    //Check Remembered Token
    private void checkRememberedToken() {
        // The saved token is used only when remember_me is true and a token string is stored. For
        // example, remember_me true with no token goes straight to login without a network
        // request.
        boolean rememberMe = prefs.getBoolean("remember_me", false);
        if (rememberMe) {
            String savedToken = prefs.getString("token", null);
            if (savedToken != null) {
                validateToken(savedToken);
            } else {
                openLogin();
            }
        } else {
            openLogin();
        }
    }
    //---------------------END----------------------//

    //After Validate Token
    private void onValidateTokenResponse(JSONObject response) {
        // "valid" defaults to false, so only an explicit true opens MainActivity; a missing field
        // or any other value opens login.
        if (response.optBoolean("valid", false)) {
            openMain();
        } else {
            openLogin();
        }
    }

    /**
     * Any network or HTTP error during validation sends the user to login; no retry is made.
     */
    private void onValidateTokenError(VolleyError error) {
        openLogin();
    }
    //----------------End------------------------//

    //Open Login && Main
    private void openLogin() {
        // finish() after starting the next activity removes the splash screen from the back stack.
        startActivity(new Intent(SplashScreen.this, LoginPage.class));
        finish();
    }

    private void openMain() {
        startActivity(new Intent(SplashScreen.this, MainActivity.class));
        finish();
    }
    //----------------------END-------------------------//

    //Validate Token
    private void validateToken(String token) {
        // The token goes in the body together with the decrypted API key, which is also sent as
        // the API-Key header. If building the body throws, the trace is printed and the request is
        // still sent with whatever fields were already set.
        JSONObject params = new JSONObject();
        try {
            params.put("token", token);
            params.put("api_key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                validateTokenUrl,
                params,
                response -> onValidateTokenResponse(response), error -> onValidateTokenError(error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }
    //-------------------END---------------------//
}
