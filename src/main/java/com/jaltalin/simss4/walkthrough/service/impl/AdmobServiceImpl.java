/*
 * Builds a new Retrofit client through APIRest from baseUrl on every call and returns a Call for
 * keyUrl that has not yet run. Nothing is sent until the caller executes or enqueues it, and a
 * Retrofit Call can run only once.
 */
package com.jaltalin.simss4.walkthrough.service.impl;

import com.jaltalin.simss4.walkthrough.api.APIRest;
import com.jaltalin.simss4.walkthrough.api.ApiAdmob;
import com.jaltalin.simss4.walkthrough.entity.Admob;
import com.jaltalin.simss4.walkthrough.service.AdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AdmobServiceImpl implements AdmobService {
    @Override
    public Call<List<Admob>> listData(String baseUrl, String keyUrl) {
        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();

        ApiAdmob apiAdmob = retrofit.create(ApiAdmob.class);
        return apiAdmob.getAllData(keyUrl);
    }
}
