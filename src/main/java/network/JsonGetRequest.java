package network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The JSON request every screen sends to the backend; callers add their own headers by overriding
 * getHeaders().
 */
public class JsonGetRequest extends JsonObjectRequest {

    public JsonGetRequest(int method, String url, JSONObject jsonRequest,
                          Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
