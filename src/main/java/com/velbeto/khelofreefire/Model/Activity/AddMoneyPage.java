/*
 * Lets the user top up a balance through one of three payment options. Tapping an option card
 * records the choice and reveals its panel, the copy cards put the displayed receiving number on
 * the clipboard, and a submit card posts the entered transaction id to the verification endpoint.
 * Receiving numbers come from PaymentInstructions.fetch and are also cached in PaymentStore, whose
 * observed value refills the text views. verifyPayment proceeds only when the chosen option
 * matches the submitting card, and the blocking progress dialog it shows is closed by an early
 * return there or by whichever verification callback runs.
 */
package com.velbeto.khelofreefire.Model.Activity;

import network.VolleyRequests;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import resources.R;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;
import com.velbeto.khelofreefire.Model.Model.PaymentDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import data.PaymentEntity;
import data.PaymentInstructions;
import data.PaymentStore;

public class AddMoneyPage extends AppCompatActivity {
    public CardView bkashCopyCard, nagadCopyCard, rocketCopyCard;
    public LinearLayout bkashDetails, nagadDetails, rocketDetails;
    public CardView bkashSubmitCard, nagadSubmitCard, rocketSubmitCard;
    public TextInputEditText bkashTxnInput, bkashAmountInput;
    public TextInputEditText nagadTxnInput, nagadAmountInput;
    public TextInputEditText rocketTxnInput, rocketAmountInput;
    public MaterialCardView bkashOption, rocketOption, nagadOption;
    /**
     * Null until an option card is tapped; verifyPayment refuses every submission while it stays
     * null.
     */
    public String selectedMethod = null;
    public PaymentDatabase paymentDatabase;
    public PaymentStore paymentStore;

    public ProgressDialog progressDialog;
    public String pendingTxnId, pendingMethod;

    /**
     * Built once when the activity object is constructed, before onCreate runs, by appending the
     * endpoint path to the decrypted base URL from NativeUtils.
     */
    public String addMoneyAutoUrl = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL())+"/addmoneyauto.php";

    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public TextView bkashNumberText, nagadNumberText, rocketNumberText;


    public SimpleDateFormat dateFormat, timeFormat;
    public Calendar calendar;
    public SharedPreferences prefs;
    public int userId;
    public String password;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.add_money_page);

        // Back press and outside touches cannot close it, so it stays up until verifyPayment
        // returns early or handleVerifyResponse or handleVerifyError dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying ....");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);




        prefs = getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        // Falls back to -1 when no user id is stored; this value and the stored password go into
        // every verification request body.
        userId = prefs.getInt("user_id", -1);

        password = prefs.getString("password", "");

        paymentDatabase = PaymentDatabase.getInstance(this);
        paymentStore = paymentDatabase.getPaymentStore();


        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);


        bkashCopyCard = findViewById(R.id.bkashCopyCard);
        nagadCopyCard = findViewById(R.id.nagadCopyCard);
        rocketCopyCard = findViewById(R.id.rocketCopyCard);

        bkashOption = findViewById(R.id.bkashOption);
        rocketOption = findViewById(R.id.rocketOption);
        nagadOption = findViewById(R.id.nagadOption);

        bkashDetails = findViewById(R.id.bkashDetails);

        nagadDetails = findViewById(R.id.nagadDetails);

        rocketDetails = findViewById(R.id.rocketDetails);


        bkashSubmitCard = findViewById(R.id.bkashSubmitCard);
        nagadSubmitCard = findViewById(R.id.nagadSubmitCard);
        rocketSubmitCard = findViewById(R.id.rocketSubmitCard);

        bkashNumberText = findViewById(R.id.bkashNumberText);
        nagadNumberText = findViewById(R.id.nagadNumberText);
        rocketNumberText = findViewById(R.id.rocketNumberText);


        bkashTxnInput = findViewById(R.id.bkashTxnInput);
        bkashAmountInput = findViewById(R.id.bkashAmountInput);
        nagadTxnInput = findViewById(R.id.nagadTxnInput);
        nagadAmountInput = findViewById(R.id.nagadAmountInput);
        rocketTxnInput = findViewById(R.id.rocketTxnInput);
        rocketAmountInput = findViewById(R.id.rocketAmountInput);

        // Starts both the network fetch and the cache observer; a copy tap before either delivers
        // copies whatever text the layout started with.
        loadPaymentInstructions();

        bindCopyListeners();
        bindSubmitListeners();
        bindMethodSelectors();

    }

    /**
     * Each listener makes its card the only checked one and its details panel the only visible
     * one, and stores the method string that the matching submit handler later passes to
     * verifyPayment.
     */
    private void bindMethodSelectors() {
        bkashOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMethod = "bkash";
                bkashOption.setChecked(true);
                rocketOption.setChecked(false);
                nagadOption.setChecked(false);
                bkashDetails.setVisibility(View.VISIBLE);
                rocketDetails.setVisibility(View.GONE);
                nagadDetails.setVisibility(View.GONE);
            }
        });


        rocketOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMethod = "ROCKET";
                rocketOption.setChecked(true);
                bkashOption.setChecked(false);
                nagadOption.setChecked(false);
                rocketDetails.setVisibility(View.VISIBLE);
                bkashDetails.setVisibility(View.GONE);
                nagadDetails.setVisibility(View.GONE);
            }
        });

        nagadOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMethod = "Nagad";
                nagadOption.setChecked(true);
                rocketOption.setChecked(false);
                bkashOption.setChecked(false);
                nagadDetails.setVisibility(View.VISIBLE);
                bkashDetails.setVisibility(View.GONE);
                rocketDetails.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fills the number views from two sources: the network response sets them directly and saves a
     * PaymentEntity, and the observed cached entity sets them whenever the store reports a value,
     * including after that save.
     */
    private void loadPaymentInstructions() {
        PaymentInstructions.fetch(this, new PaymentInstructions.InstructionsCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                try {
                    // Only the first element is read; an empty array leaves the views and the
                    // cache unchanged.
                    if (response.length() > 0) {
                        JSONObject obj = response.getJSONObject(0);

                        bkashNumberText.setText(obj.getString("bkash_number"));
                        nagadNumberText.setText(obj.getString("nagad_number"));
                        rocketNumberText.setText(obj.getString("rocket_number"));

                        // getString throws on a missing key, so an incomplete object reaches the
                        // catch after any earlier setText calls have run, and no entity is saved.
                        PaymentEntity entity = new PaymentEntity(
                                obj.getString("bkash_number"),
                                obj.getString("nagad_number"),
                                obj.getString("rocket_number"),
                                obj.getString("addmoney"),
                                obj.getString("roomid"),
                                obj.getString("matchjoin")
                        );


                        // The store calls run on a new background thread instead of the UI thread,
                        // clearing before saving; the observer then brings the saved values back
                        // onto the views.
                        new Thread(() -> {
                            paymentStore.clearAll();
                            paymentStore.save(entity);
                        }).start();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, leaving whatever the cached entity or the layout already
            // shows.
            @Override
            public void onError(String error) {

            }
        });


        // Bound to this activity's lifecycle, so updates arrive only while it is active; a null
        // entity, as when nothing is cached yet, is skipped.
        paymentStore.getPaymentDetails().observe(AddMoneyPage.this, new Observer<PaymentEntity>() {
            @Override
            public void onChanged(PaymentEntity entity) {
                if (entity != null) {
                    bkashNumberText.setText(entity.bkashNumber);
                    nagadNumberText.setText(entity.nagadNumber);
                    rocketNumberText.setText(entity.rocketNumber);
                }
            }
        });
    }

    private void bindCopyListeners() {
        bkashCopyCard.setOnClickListener(this::onCopyBkash);
        nagadCopyCard.setOnClickListener(this::onCopyNagad);
        rocketCopyCard.setOnClickListener(this::onCopyRocket);
    }

    private void bindSubmitListeners() {
        bkashSubmitCard.setOnClickListener(this::onBkashSubmit);
        nagadSubmitCard.setOnClickListener(this::onNagadSubmit);
        rocketSubmitCard.setOnClickListener(this::onRocketSubmit);
    }

    /**
     * Copies the number exactly as currently displayed, whichever source last set it.
     */
    private void onCopyBkash(View v) {
        copyToClipboard(bkashNumberText.getText().toString());
    }

    /**
     * Reads only the trimmed transaction id; the string passed here must match the one nagadOption
     * stores for verifyPayment to continue.
     */
    private void onNagadSubmit(View v) {

        String txnId = nagadTxnInput.getText().toString().trim();

        verifyPayment("Nagad", txnId);
    }

    private void onRocketSubmit(View v) {

        String txnId = rocketTxnInput.getText().toString().trim();
        verifyPayment("ROCKET", txnId);


    }

    private void onBkashSubmit(View v) {
        String txnId = bkashTxnInput.getText().toString().trim();
        verifyPayment("bkash", txnId);

    }

    private void onCopyNagad(View v) {
        copyToClipboard(nagadNumberText.getText().toString());
    }


    private void onCopyRocket(View v) {
        copyToClipboard(rocketNumberText.getText().toString());
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled text and confirms with a short
     * toast.
     */
    private void copyToClipboard(String text) {
        clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(AddMoneyPage.this, "Copied", Toast.LENGTH_SHORT).show();
    }

    // start verification
    private void verifyPayment(String method, String txnId) {

        // Shown before the checks, so each early return below has to dismiss it itself.
        progressDialog.show();

        // Step 1: Check if a method is selected
        if (selectedMethod == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "Please select a payment method.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Step 2: Check if selected method matches the one being verified
        if (!selectedMethod.equalsIgnoreCase(method)) {
            // Reached when the case-insensitive comparison fails: after tapping rocketOption
            // selectedMethod is ROCKET, so a submit from bkashSubmitCard passes bkash and stops
            // here, while rocketSubmitCard passes ROCKET and continues.
            progressDialog.dismiss();
            Toast.makeText(this, "Selected method does not match. Please select the correct payment method.", Toast.LENGTH_SHORT).show();
            return;
        }


        // The dialog stays visible here; the request callbacks dismiss it.
        submitVerification(userId, txnId, method);


    }

    // submit verification request
    private void submitVerification(int userId, String txnId, String method) {
        // A failed put is only printed, and the request is still sent with whatever keys were
        // added before it.
        final JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("txnid", txnId);
            params.put("method", method);
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, addMoneyAutoUrl, params,
                // Success Listener
                this::handleVerifyResponse,
                // Error Listener
                this::handleVerifyError
        ) {

            // Headers are built each time Volley asks for them, so the API key is decrypted per
            // request.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key",  StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        VolleyRequests.getInstance(this).addToRequestQueue(request);
    }

    // handle response
    private void handleVerifyResponse(JSONObject response) {
        try {
            // Branches on whether a key is present, not on its value: both {"success":true} and
            // {"success":false} count as success, toast and close the activity. A response with
            // neither key shows nothing, and the finally block dismisses the dialog in every case.
            if (response.has("success")) {
                Toast.makeText(AddMoneyPage.this, "Successfully Added Your Money", Toast.LENGTH_SHORT).show();
                finish();
            } else if (response.has("error")) {
                Toast.makeText(AddMoneyPage.this, "ভুল ট্রানজেকশন নাম্বার অথবা আপনার আপনার টাকা পাঠানো সফল হইনি", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AddMoneyPage.this, "Parsing error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    // handle error
    private void handleVerifyError(VolleyError error) {
        // Volley leaves networkResponse null when no HTTP response arrived, as on a timeout or
        // lost connection, so the fallback text is shown; otherwise the raw body bytes are shown,
        // decoded with the platform default charset.
        String responseBody = "Unknown Error";

        if (error.networkResponse != null) {
            responseBody = new String(error.networkResponse.data);
        }


        Toast.makeText(this, responseBody, Toast.LENGTH_LONG).show();
        progressDialog.dismiss();
    }



    /**
     * Posts an amount-bearing request with type AddMoney to a separate endpoint, building the URL
     * on each call; unlike submitVerification it sends no password, and it gives up with a toast
     * if the body cannot be built.
     */
    private void submitAddMoneyRequest(String method, String txnId, int amount) {
        String url =  StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/addmoney_request.php";

        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            params.put("amount", amount);
            params.put("txnid", txnId);
            params.put("method", method);
            params.put("type", "AddMoney");

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error creating request data", Toast.LENGTH_SHORT).show();
            return;
        }

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                params,
                this::handleRequestResponse,
                this::handleRequestError
        ) {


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

    private void handleRequestResponse(JSONObject response) {
        // optBoolean defaults to false, so a response without a success key takes the error
        // branch; a missing error key yields an empty string, so the toast then reads just "Error:
        // ".
        boolean success = response.optBoolean("success", false);
        String message = response.optString("message");
        String error = response.optString("error");

        if (success) {
            Toast.makeText(AddMoneyPage.this, "Request submitted successfully: " + message, Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        } else {
            Toast.makeText(AddMoneyPage.this, "Error: " + error, Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }

    /**
     * Shows Volley's exception message in a long toast.
     */
    private void handleRequestError(VolleyError error) {
        Toast.makeText(AddMoneyPage.this, "Network error: " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
