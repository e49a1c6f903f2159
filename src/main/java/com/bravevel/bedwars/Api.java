/*
 * Retrofit interface with one GET to the initial-request endpoint, returning Data and sending
 * caller-supplied headers.
 */
package com.bravevel.bedwars;

import com.bravevel.bedwars.model.Data;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface Api {
    @GET("/api/v2/initial-request")
    Call<Data> getData(@HeaderMap Map<String, String> headers);

}
