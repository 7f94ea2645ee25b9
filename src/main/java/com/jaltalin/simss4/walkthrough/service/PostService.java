/*
 * Contract for fetching raw post data from a base URL and a path.
 */
package com.jaltalin.simss4.walkthrough.service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PostService {
    Call<ResponseBody> listData(String baseUrl, String keyUrl);
}
