/*
 * Routes Retrofit failures on the WalletTransactions screen into that activity's toast helper. It
 * holds the activity it was created with and reads both its utils field and its string resources.
 */
package com.obvavel.payenergy.activities;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.interfaces.Interfaces;

import retrofit2.HttpException;

/**
 * Shows the generic message only for HttpException codes 500 and 404, and ignores every other
 * failure.
 */
class RetrofitErrorHandler implements Interfaces.onRetrofitError {
        final WalletTransactions activity;

        RetrofitErrorHandler(WalletTransactions activity) {
                this.activity = activity;
        }

        @Override
        public void OnError(Throwable throwable) {
                try{
                        if(throwable instanceof HttpException){
                                int errorCode = ((HttpException) throwable).code();
                                if(errorCode == 500 || errorCode == 404){
                                        // The message comes from the activity's resources, so it
                                        // follows the app's localized error string.
                                        activity.utils.showToast(activity.getString(R.string.error_msg));
                                }
                        }
                }catch (Exception e){
                        e.printStackTrace();
                }
        }
}
