package com.obvavel.payenergy.activities;

import android.widget.Toast;

import com.google.gson.Gson;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.PayKitTrxResponse;

import retrofit2.Response;

/**
 * Typed on PayKitTrxResponse, and treats a 200 as a finished transfer. It clears both fields and reloads
 * the balance with no verification step. Codes other than 200 and 400 show the generic error.
 */
class PayKitTrxResponseCallback implements Interfaces.ApiPayKitTrxResponse {
        final WalletTransactions activity;

        PayKitTrxResponseCallback(WalletTransactions activity) {
                this.activity = activity;
        }

        @Override
        public void OnResponse(Response<PayKitTrxResponse> response) {
                if(response.code() == 200){
                        PayKitTrxResponse payKitTrx = response.body();
                        Toast.makeText(activity, payKitTrx.getMessage(), Toast.LENGTH_LONG).show();
                        activity.edtPayKitTrxAmount.setText("");
                        activity.edtPayKitTrxNumber.setText("");
                        //Call the balance API to update the balance
                        activity.initWalletBalance();
                }else if(response.code() == 400){
                        Gson gson = new Gson();
                        ErrorMessage errorMessage = gson.fromJson(response.errorBody().charStream(),ErrorMessage.class);
                        activity.utils.showToast(errorMessage.getMessage());
                }else{
                        activity.utils.showToast(activity.getString(R.string.error_msg));
                }
        }
}
