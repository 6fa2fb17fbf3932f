/*
 * Builds a Retrofit instance from the base URL in PreferenceHelper, read on every retrofit() call;
 * Api calls it once and creates its endpoint proxy from the result.
 */
package com.obvavel.payenergy.api;

import android.content.Context;

import com.obvavel.payenergy.preference.PreferenceHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    private Context context;
    private PreferenceHelper preferenceHelper;

    public ApiClient(Context context) {
        this.context = context;
        this.preferenceHelper = new PreferenceHelper(this.context);
    }

    public Retrofit retrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL that does not end in "/", so the slash is appended to the
        // stored value.
        builder.baseUrl(preferenceHelper.getBaseUrl()+"/");
        // Scalars first: it takes only String and primitive bodies (appVersion's Call<String>),
        // and Gson converts the rest.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
