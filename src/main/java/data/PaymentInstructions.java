/*
 * Sends one GET to get_payment_instructions.php with the API-Key header and hands the JSON array
 * to the callback. Nothing is cached here, so callers decide whether to store the result, for
 * example through PaymentStore.
 */
package data;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.velbeto.encryptlib.StringEncryptionUtil;
import com.velbeto.khelofreefire.Model.Model.NativeUtils;

import java.util.HashMap;
import java.util.Map;

import network.VolleyRequests;

import org.json.JSONArray;

/** Fetches the payment numbers and instructions from get_payment_instructions.php. */
public class PaymentInstructions {

    public interface InstructionsCallback {
        void onSuccess(JSONArray response);

        void onError(String error);
    }

    public static void fetch(Context context, InstructionsCallback callback) {
        String url = StringEncryptionUtil.decrypt(NativeUtils.getWebsiteURL()) + "/get_payment_instructions.php";
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                callback::onSuccess, error -> callback.onError(String.valueOf(error.getMessage()))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("API-Key", StringEncryptionUtil.decrypt(NativeUtils.getApiKey()));
                return headers;
            }
        };
        VolleyRequests.getInstance(context).addToRequestQueue(request);
    }
}
