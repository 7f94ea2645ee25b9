/*
 * Retrofit endpoint that GETs a URL given on each call and returns the body unparsed.
 */
package com.jaltalin.simss4.walkthrough.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiPost {
    @GET
    Call<ResponseBody> getAllData(@Url String url);
}
