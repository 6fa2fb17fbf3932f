/*
 * Handles a token refresh result for the expenses screen: on a successful response it stores the
 * returned access token through the fragment's preference helper, then asks the fragment to
 * request its analysis again.
 */
package com.obvavel.payenergy.fragments;

import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Auth;

import retrofit2.Response;

class ExpensesAuthResponseListener implements Interfaces.ApiAuthApiResponse {

    final ExpensesFragment fragment;

    ExpensesAuthResponseListener(ExpensesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void OnResponse(Response<Auth> response) {
        if (response.isSuccessful()) {
            Auth auth = response.body();
            fragment.getPreferenceHelper().saveAccessToken(auth.getAccess_token());
            fragment.reloadAnalysis();
        }
    }
}
