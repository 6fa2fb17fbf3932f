package com.obvavel.payenergy.api;

import android.content.Context;

import com.obvavel.payenergy.preference.PreferenceHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private Context context;
    private PreferenceHelper preferenceHelper;

    public ApiClient(Context context) {
        this.context = context;
        this.preferenceHelper = new PreferenceHelper(this.context);
    }

    /**
     * Each call builds a new Retrofit from the base URL stored at that moment.
     */
    public Retrofit retrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/".
        builder.baseUrl(preferenceHelper.getBaseUrl()+"/");
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
