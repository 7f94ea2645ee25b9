/*
 * Follows the same path as AdmobServiceImpl but through ApiPost: a fresh client on each call,
 * keyUrl resolved against baseUrl, and a Call that has not yet run. The caller must read the raw
 * body and close it.
 */
package com.jaltalin.simss4.walkthrough.service.impl;

import com.jaltalin.simss4.walkthrough.api.APIRest;
import com.jaltalin.simss4.walkthrough.api.ApiPost;
import com.jaltalin.simss4.walkthrough.service.PostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PostServiceImpl implements PostService {
    @Override
    public Call<ResponseBody> listData(String baseUrl,String keyUrl) {
        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();

        ApiPost apiPost = retrofit.create(ApiPost.class);
        return apiPost.getAllData(keyUrl);
    }
}
