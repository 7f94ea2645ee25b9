/*
 * Contract for fetching Admob records from a base URL plus a path resolved against it.
 */
package com.jaltalin.simss4.walkthrough.service;

import com.jaltalin.simss4.walkthrough.entity.Admob;

import java.util.List;

import retrofit2.Call;

public interface AdmobService {
    Call<List<Admob>> listData(String baseUrl, String keyUrl);
}
