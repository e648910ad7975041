/*
 * Loads the signed-in user's profile into editable fields and lets them change their password,
 * both through one server endpoint that picks the operation from the "action" field of the JSON
 * body. onCreate reads the user id once from the "MyAppPrefs" preferences, calls fetchProfile, and
 * captures that id in the change-password click handler. Each request shows a non-cancelable
 * ProgressDialog, and its callback dismisses it first; if building the request throws, the builder
 * dismisses it instead, since no callback will run. The save button only shows a toast.
 */
package com.velbeto.khelofreefire.Model.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import network.VolleyRequests;

import resources.R;

import org.json.JSONObject;

public class MyProfileSection extends AppCompatActivity {

    /**
     * Both static fields are computed once, when the class is first initialized. The key travels
     * in the request body here rather than in a header.
     */
    public static final String apiKey = StringEncryptionUtil.decrypt(NativeUtils.getApiKey());


    public static final String profileUrl  = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/fetch_user_update.php";

    // UI components
    public TextInputEditText usernameInput;
    public TextInputEditText phoneInput;
    public TextInputEditText emailInput;
    public TextInputEditText currentPasswordInput;
    public TextInputEditText newPasswordInput;
    public TextInputEditText confirmPasswordInput;

    public Button saveButton;
    public Button changePasswordButton;

    public SharedPreferences prefs;



    /**
     * Sends {"api_key", "action": "fetch_user", "user_id"}. The dialog is dismissed in the catch
     * because no callback will run when the request is never queued.
     */
    private void fetchProfile(int userId) {

        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading profile...");
        pd.setCancelable(false);
        pd.show();

        try {
            JSONObject body = new JSONObject();
            body.put("api_key", apiKey);
            body.put("action", "fetch_user");
            body.put("user_id", userId);

            JsonObjectRequest req = new JsonObjectRequest(
                    Request.Method.POST,
                    profileUrl,
                    body,
                    resp -> onProfileLoaded(pd, resp),
                    error -> onProfileError(pd, error)
            );

            VolleyRequests.getInstance(this).addToRequestQueue(req);

        } catch (Exception e) {
            pd.dismiss();
            e.printStackTrace();
            Toast.makeText(this, "Error building request", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs "success" to be true and a "user" object holding username, phone and email. A missing
     * key throws and leads to the parse toast, and any fields filled before that key keep their
     * new values.
     */
    private void onProfileLoaded(ProgressDialog pd, JSONObject resp) {
        pd.dismiss();
        try {
            if (resp.has("success") && resp.getBoolean("success")) {
                JSONObject user = resp.getJSONObject("user");

                usernameInput.setText(user.getString("username"));
                phoneInput.setText(user.getString("phone"));
                emailInput.setText(user.getString("email"));

            } else {
                Toast.makeText(this, "Failed to load profile", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error parsing profile response", Toast.LENGTH_SHORT).show();
        }
    }

    private void onProfileError(ProgressDialog pd, VolleyError error) {
        pd.dismiss();
        Toast.makeText(this, "Failed to load profile", Toast.LENGTH_SHORT).show();
    }

    /**
     * Trims all three inputs, so "abc " and "abc" count as equal. Empty or mismatched fields are
     * rejected before any dialog opens. The current password is not checked locally; only the
     * server checks it.
     */
    private void updatePassword(int userId) {
        String current = currentPasswordInput.getText().toString().trim();
        String newPass = newPasswordInput.getText().toString().trim();
        String confirm = confirmPasswordInput.getText().toString().trim();

        if (current.isEmpty() || newPass.isEmpty() || confirm.isEmpty()) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!newPass.equals(confirm)) {
            Toast.makeText(this, "New password and confirm password do not match", Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Updating password...");
        pd.setCancelable(false);
        pd.show();

        try {
            JSONObject body = new JSONObject();
            body.put("api_key", apiKey);
            body.put("action", "update_password");
            body.put("user_id", userId);
            body.put("current_password", current);
            body.put("new_password", newPass);

            JsonObjectRequest req = new JsonObjectRequest(
                    Request.Method.POST,
                    profileUrl,
                    body,
                    resp -> onPasswordUpdated(pd, resp),
                    error -> onPasswordError(pd, error)
            );

            VolleyRequests.getInstance(this).addToRequestQueue(req);

        } catch (Exception e) {
            pd.dismiss();
            e.printStackTrace();
            Toast.makeText(this, "Error building request", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only reports the result; the password fields keep their contents.
     */
    private void onPasswordUpdated(ProgressDialog pd, JSONObject resp) {
        pd.dismiss();
        try {
            if (resp.has("success") && resp.getBoolean("success")) {
                Toast.makeText(this, "Password updated successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Failed to update password", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error parsing response", Toast.LENGTH_SHORT).show();
        }
    }

    private void onPasswordError(ProgressDialog pd, VolleyError error) {
        pd.dismiss();
        Toast.makeText(this, "Failed to update password", Toast.LENGTH_SHORT).show();
    }


    /**
     * userId is the value read in onCreate, so a change to the stored id during this activity is
     * not picked up.
     */
    private void onChangePasswordClick(int user_id, View view) {
        updatePassword(user_id);
    }

    private void onSaveClick(View view) {
        showSaveNotImplemented();
    }

    private void showSaveNotImplemented() {
        Toast.makeText(this,
                "Save profile functionality is not implemented yet.",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_my_profile_section);

        usernameInput = findViewById(R.id.usernameInput);
        phoneInput = findViewById(R.id.phoneInput);
        emailInput = findViewById(R.id.emailInput);

        currentPasswordInput = findViewById(R.id.currentPasswordInput);
        newPasswordInput = findViewById(R.id.newPasswordInput);
        confirmPasswordInput = findViewById(R.id.confirmPasswordInput);

        saveButton = findViewById(R.id.saveButton);
        changePasswordButton = findViewById(R.id.changePasswordButton);

        prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);

        // Defaults to -1 when no id is stored, and that value is sent to the server unchanged.
        int userId = prefs.getInt("user_id", -1);

        fetchProfile(userId);

        changePasswordButton.setOnClickListener(v -> onChangePasswordClick(userId,v));

        saveButton.setOnClickListener(v -> onSaveClick(v));


    }




}
