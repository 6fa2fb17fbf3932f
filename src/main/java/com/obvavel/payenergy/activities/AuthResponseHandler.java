/*
 * Handles an auth response for AddAccountActivity. On success it saves the returned access token
 * through the activity's preference helper, then runs account verification again. Unsuccessful
 * responses are ignored.
 */
package com.obvavel.payenergy.activities;

import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Auth;

import retrofit2.Response;

class AuthResponseHandler implements Interfaces.ApiAuthApiResponse {
    final AddAccountActivity activity;

    AuthResponseHandler(AddAccountActivity activity) {
        this.activity = activity;
    }

    public void OnResponse(Response<Auth> response) {
        if (response.isSuccessful()) {
            Auth auth = response.body();
            this.activity.getPreferenceHelper().saveAccessToken(auth.getAccess_token());
            this.activity.retryVerifyAccount();
        }
    }
}
