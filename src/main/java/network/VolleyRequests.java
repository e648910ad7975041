/*
 * Lazily builds one RequestQueue on the application context. getInstance is synchronized so that
 * all callers share that queue, and the context passed on later calls is ignored.
 * addToRequestQueue and getQueue both reach the same queue.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app-wide Volley request queue, made once on the application context. */
public class VolleyRequests {

    private static VolleyRequests instance;
    private final RequestQueue requestQueue;

    private VolleyRequests(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleyRequests getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyRequests(context);
        }
        return instance;
    }

    public static RequestQueue getQueue(Context context) {
        return getInstance(context).requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
