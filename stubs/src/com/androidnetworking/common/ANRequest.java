// Stand-in for Fast Android Networking (com.androidnetworking), which is not served: hands the
// request on to OkHttp and delivers the result on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class ANRequest {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    private final Request request;

    private ANRequest(GetRequestBuilder builder) {
        String url = builder.url;
        // "{key}" in the URL is replaced by the path parameter of that key
        for (Map.Entry<String, String> p : builder.pathParameters.entrySet()) {
            url = url.replace("{" + p.getKey() + "}", p.getValue());
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> q : builder.queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(q.getKey(), q.getValue());
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).tag(builder.tag);
        for (Map.Entry<String, String> h : builder.headers.entrySet()) {
            requestBuilder.addHeader(h.getKey(), h.getValue());
        }
        request = requestBuilder.build();
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainThread.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // An error status gives an ANError that holds only the message "HTTP <code>";
                    // the library's ANError also reports the status through getErrorCode and the
                    // body through getErrorBody.
                    if (!r.isSuccessful()) throw new ANError("HTTP " + r.code());
                    JSONArray json = new JSONArray(r.body().string());
                    mainThread.post(() -> listener.onResponse(json));
                } catch (ANError e) {
                    mainThread.post(() -> listener.onError(e));
                } catch (IOException | JSONException e) {
                    mainThread.post(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> pathParameters = new LinkedHashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * The tag is only attached to the OkHttp request; there is no cancel by tag in this stub,
         * unlike the library's AndroidNetworking.cancel(tag).
         */
        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Kept for the callers; requests here are not queued by priority. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
