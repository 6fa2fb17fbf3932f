/*
 * Receives failures for the expenses screen and ignores them; OnError changes no state and shows
 * nothing.
 */
package com.obvavel.payenergy.fragments;

import com.obvavel.payenergy.interfaces.Interfaces;

class ExpensesErrorListener implements Interfaces.onRetrofitError {

    final ExpensesFragment fragment;

    ExpensesErrorListener(ExpensesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void OnError(Throwable throwable) {
    }
}
