// Stand-in for Fast Android Networking (com.androidnetworking), which is not served: GET requests
// with path/query parameters and headers, answered as a JSONArray on the main thread through OkHttp.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    private AndroidNetworking() {
    }

    /**
     * Only GET is offered here; the library also has initialize, post and cancel.
     */
    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
