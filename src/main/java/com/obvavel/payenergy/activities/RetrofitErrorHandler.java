package com.obvavel.payenergy.activities;

import com.obvavel.payenergy.interfaces.Interfaces;

class RetrofitErrorHandler implements Interfaces.onRetrofitError {
    final AddAccountActivity activity;

    RetrofitErrorHandler(AddAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are deliberately dropped here, so no message appears.
     */
    public void OnError(Throwable t) {
    }
}
