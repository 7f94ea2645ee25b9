/*
 * Builds one Retrofit per base URL in the constructor, with Gson turning JSON bodies into the
 * typed results of service interfaces; getRetrofit returns that same instance each time.
 */
package com.jaltalin.simss4.walkthrough.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit for one base URL, with a Gson converter for the typed answers.
 */
public class APIRest {
    private final Retrofit retrofit;

    public APIRest(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
