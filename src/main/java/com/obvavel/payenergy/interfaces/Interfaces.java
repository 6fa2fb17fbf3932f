/*
 * Groups one-method callback interfaces through which network calls hand results back to their
 * callers. Each response interface receives a Retrofit Response wrapping one model type or a list
 * of models. The caller must check whether the call succeeded and whether the body is null.
 * onRetrofitError is separate and carries a Throwable for the failure path, so one caller can
 * implement both a response interface and the error interface. The interfaces hold no state and
 * impose no order on calls.
 */
package com.obvavel.payenergy.interfaces;

import com.obvavel.payenergy.models.AnalysisResponse;
import com.obvavel.payenergy.models.Auth;
import com.obvavel.payenergy.models.Balance;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.models.CreateFcmResponse;
import com.obvavel.payenergy.models.DepositResponse;
import com.obvavel.payenergy.models.LoginResponse;
import com.obvavel.payenergy.models.LogoutResponse;
import com.obvavel.payenergy.models.MyBill;
import com.obvavel.payenergy.models.NewBillResponse;
import com.obvavel.payenergy.models.PayKitTrxResponse;
import com.obvavel.payenergy.models.PaymentResponse;
import com.obvavel.payenergy.models.ProfilePhotoUpdateResponse;
import com.obvavel.payenergy.models.ProfileUpdateResponse;
import com.obvavel.payenergy.models.SignUpResponse;
import com.obvavel.payenergy.models.SuccessMessage;
import com.obvavel.payenergy.models.Transaction;
import com.obvavel.payenergy.models.TransactionType;
import com.obvavel.payenergy.models.UpdateFcmResponse;
import com.obvavel.payenergy.models.VerifyAccountResponse;
import com.obvavel.payenergy.models.VerifyCodeResponse;
import com.obvavel.payenergy.models.WalletTransaction;

import java.util.List;

import retrofit2.Response;

/**
 * Only a namespace: nested interfaces are implicitly static, so they are referenced as
 * Interfaces.Name without any instance of this class.
 */
public class Interfaces {

    /**
     * Shared by every call, so the failure handling is written once rather than per endpoint.
     */
    public interface onRetrofitError{
        void OnError(Throwable throwable);
    }

    /**
     * Response.body() is null when the status is not 2xx, so read errorBody in that case rather
     * than assuming a list.
     */
    public interface BillersListApiResponse{
        void OnResponse(Response<List<Biller>> response);
    }

    /**
     * An empty list is a successful reply with no items, which differs from the null body of a
     * failed reply.
     */
    public interface TransactionsListApiResponse{
        void OnResponse(Response<List<Transaction>> response);
    }

    public interface AccountVerificationApiResponse{
        void OnResponse(Response<VerifyAccountResponse> response);
    }

    public interface PayApiResponse{
        void OnResponse(Response<PaymentResponse> response);
    }

    public interface LoginApiResponse{
        void OnResponse(Response<LoginResponse> response);
    }
    public interface SignUpApiResponse{
        void OnResponse(Response<SignUpResponse> response);
    }
    public interface CreateFcmApiResponse{
        void OnResponse(Response<CreateFcmResponse> response);
    }

    public interface UpdateFcmApiResponse{
        void OnResponse(Response<UpdateFcmResponse> response);
    }

    public interface VerifyCodeApiResponse{
        void OnResponse(Response<VerifyCodeResponse> response);
    }

    /**
     * The body type is a bare String, so the converter must turn the reply into text rather than a
     * model object.
     */
    public interface AppVersionApiResponse{
        void OnResponse(Response<String> response);
    }

    public interface LogoutApiResponse{
        void OnResponse(Response<LogoutResponse> response);
    }

    public interface UpdateProfileApiResponse{
        void OnResponse(Response<ProfileUpdateResponse> response);
    }

    public interface UpdatePhotoApiResponse{
        void OnResponse(Response<ProfilePhotoUpdateResponse> response);
    }

    /**
     * Balance carries an int, so a successful body still needs a null check before getBalance is
     * called.
     */
    public interface WalletBalanceApiResponse{
        void OnResponse(Response<Balance> response);
    }

    public interface ApiAuthApiResponse{
        void OnResponse(Response<Auth> response);
    }

    public interface ApiAnalysisResponse{
        void OnResponse(Response<AnalysisResponse> response);
    }

    public interface ApiFundsDepositResponse{
        void OnResponse(Response<DepositResponse> response);
    }

    /**
     * Like the other list callbacks, the generic type has to match exactly what the converter
     * builds, or the parse fails before this is called.
     */
    public interface ApiTransactionTypesResponse{
        void OnResponse(Response<List<TransactionType>> response);
    }

    public interface ApiPayKitTrxResponse{
        void OnResponse(Response<PayKitTrxResponse> response);
    }

    /**
     * Wallet entries arrive as their own model, separate from the Transaction list above.
     */
    public interface WalletTransactionsListApiResponse{
        void OnResponse(Response<List<WalletTransaction>> response);
    }

    /**
     * Gives the caller the user's saved bills as a list of MyBill entries.
     */
    public interface UserBillsListApiResponse{
        void OnResponse(Response<List<MyBill>> response);
    }

    /**
     * Gives the caller the result of adding one bill, as a NewBillResponse.
     */
    public interface AddNewBillResponse{
        void OnResponse(Response<NewBillResponse> response);
    }

    /**
     * Uses the generic SuccessMessage model, unlike most callbacks, whose model is specific to the
     * call.
     */
    public interface VerifyTransactionResponse{
        void OnResponse(Response<SuccessMessage> response);
    }

}
