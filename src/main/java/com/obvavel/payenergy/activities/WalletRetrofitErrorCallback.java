/*
 * Keeps a reference to the wallet activity and receives Retrofit failures, but its OnError does
 * nothing with the throwable.
 */
package com.obvavel.payenergy.activities;

import com.obvavel.payenergy.interfaces.Interfaces;

class WalletRetrofitErrorCallback implements Interfaces.onRetrofitError {
    final WalletTransactions activity;

    WalletRetrofitErrorCallback(WalletTransactions activity) {
        this.activity = activity;
    }

    @Override
    public void OnError(Throwable throwable) {
    }
}
