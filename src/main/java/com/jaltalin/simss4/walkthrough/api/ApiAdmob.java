/*
 * Retrofit endpoint that GETs a JSON array of Admob records from a URL given on each call.
 */
package com.jaltalin.simss4.walkthrough.api;

import com.jaltalin.simss4.walkthrough.entity.Admob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiAdmob {
    @GET
    Call<List<Admob>> getAllData(@Url String url);
}
