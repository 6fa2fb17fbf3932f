/*
 * Wraps each server endpoint in a method that enqueues a Retrofit call and hands the outcome to
 * one of two callbacks: the full Response for any HTTP status, so the caller must check
 * isSuccessful itself, or the Throwable passed to onFailure. Methods that call initProgressDialog
 * show one shared, non-cancelable dialog before enqueueing and dismiss it in both callbacks; the
 * others run without one. Except for authenticateApi, login, signUp and verifyCode, every request
 * carries a Bearer header built from the access token that PreferenceHelper holds at call time.
 * Only listBillers writes to the local database.
 */
package com.obvavel.payenergy.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.interfaces.Interfaces;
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
import com.obvavel.payenergy.preference.PreferenceHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Api {

    /**
     * One field shared by every dialog-showing call: each initProgressDialog replaces it with a
     * new Dialog, so dismissProgressDialog only ever closes the most recently created one.
     */
    private Dialog progressDialog;
    private Context context;
    private DatabaseHelper databaseHelper;
    private PreferenceHelper preferenceHelper;
    private ApiEndPoints apiEndPoints;
    private ApiClient apiClient;

    /**
     * The endpoint proxy is created once here, so the base URL that ApiClient reads from
     * preferences is fixed for the life of this Api; a base URL saved later is only used by a new
     * Api instance.
     */
    public Api(Context context) {
        this.context = context;
        this.databaseHelper = new DatabaseHelper(context);
        this.preferenceHelper = new PreferenceHelper(context);
        this.apiClient = new ApiClient(context);
        this.apiEndPoints = apiClient.retrofit().create(ApiEndPoints.class);
    }

    /**
     * The context must be able to host a window, such as an activity, because the dialog is shown
     * at once; this is why the no-dialog methods can be used from contexts without a window.
     */
    public void initProgressDialog() {
        View progressView = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog,null);
        progressDialog = new Dialog(context);
        progressDialog.setContentView(progressView);
        // With cancelling off, neither the back key nor a touch outside closes the dialog, so only
        // the dismiss in a callback removes it.
        progressDialog.setCancelable(false);
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame around it.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    /**
     * The null check covers callbacks that dismiss without any earlier init, and the isShowing
     * check makes a second dismiss harmless.
     */
    public void dismissProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Fetches billers without a dialog. On a successful response it replaces the local biller table
     * with the response body; an error status keeps the stored billers.
     */
    public void listBillers(Interfaces.BillersListApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        // The header is rebuilt on every call from the stored token, so a token saved after this
        // Api was built is still used; a token T is sent as "Bearer T".
        Call<List<Biller>> call = apiEndPoints.listBillers("Bearer "+preferenceHelper.getAccessToken());
        // enqueue returns at once and the request runs in the background; the method itself
        // returns nothing and all results arrive through the callbacks.
        call.enqueue(new Callback<List<Biller>>() {
            @Override
            public void onResponse(Call<List<Biller>> call, Response<List<Biller>> response) {
                // The caller is notified before the database is touched, so code inside OnResponse
                // that reads the biller table synchronously still sees the previous rows.
                onApiResponse.OnResponse(response);
                // Retrofit calls onResponse for every HTTP status, and an error status has no
                // body, so only a success replaces the stored billers.
                if (response.isSuccessful()) {
                    //replace the stored billers in the database with current data
                    databaseHelper.removeBillers();
                    // The old rows are removed before the new ones are inserted, so the table
                    // holds only this response's billers.
                    databaseHelper.insertBillers(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Biller>> call, Throwable t) {
                // On a failure, such as no network or a body that cannot be converted, the stored
                // billers are left as they were.
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Gets an access token from the authentication server, without a dialog.
     */
    public void authenticateApi(Interfaces.ApiAuthApiResponse onApiResponse, Interfaces.onRetrofitError onApiError) {
        // The token address is the stored auth URL with "/token" appended, and no Bearer header is
        // sent because this is the call that obtains a token.
        Call<Auth> call = apiEndPoints.authenticate(preferenceHelper.getAuthUrl()+"/token");
        call.enqueue(new Callback<Auth>() {
            @Override
            public void onResponse(Call<Auth> call, Response<Auth> response) {
                // The token is not stored here; the callback gets the raw Response and decides
                // what to keep.
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<Auth> call, Throwable t) {
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Sends the params map as given with no Bearer header; this dialog pattern, show before
     * enqueue and dismiss in both callbacks, is repeated by every dialog-showing method below.
     */
    public void login(HashMap<String,String> params, Interfaces.LoginApiResponse onLoginResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<LoginResponse> call = apiEndPoints.login(params);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Dismissing before the callback runs means the dialog is already gone if the
                // caller shows its own UI or leaves the screen.
                dismissProgressDialog();
                onLoginResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Like login, the request takes only the caller's params map and carries no access token.
     */
    public void signUp(HashMap<String,String> params, Interfaces.SignUpApiResponse onSignUpResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<SignUpResponse> call = apiEndPoints.signUp(params);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                dismissProgressDialog();
                onSignUpResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Sends the current token to the server but does not clear it from preferences; any local
     * sign-out state is left to the callback.
     */
    public void logout(Interfaces.LogoutApiResponse logoutApiResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<LogoutResponse> call = apiEndPoints.logout("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                dismissProgressDialog();
                logoutApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Unlike listBillers, the result is not cached locally; the list is only passed to the
     * callback.
     */
    public void listTransactions(Interfaces.TransactionsListApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        Call<List<Transaction>> call = apiEndPoints.listTransactions("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<List<Transaction>>() {
            @Override
            public void onResponse(Call<List<Transaction>> call, Response<List<Transaction>> response) {
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<List<Transaction>> call, Throwable t) {
                onApiError.OnError(t);
            }
        });
    }

    /**
     * No Bearer header is sent, so this call works before the user has an access token.
     */
    public void verifyCode(HashMap<String,String> params, Interfaces.VerifyCodeApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<VerifyCodeResponse> call = apiEndPoints.verifyCode(params);
        call.enqueue(new Callback<VerifyCodeResponse>() {
            @Override
            public void onResponse(Call<VerifyCodeResponse> call, Response<VerifyCodeResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<VerifyCodeResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Values are typed Object, so the map can mix numbers and strings in one request body.
     */
    public void submitPayment(HashMap<String,Object> params, Interfaces.PayApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<PaymentResponse> call = apiEndPoints.pay("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Shows the dialog and sends the stored token along with the caller's params.
     */
    public void verifyAccount(HashMap<String,String> params,Interfaces.AccountVerificationApiResponse accountVerificationApiResponse,Interfaces.onRetrofitError onRetrofitError) {
        initProgressDialog();
        Call<VerifyAccountResponse> call = apiEndPoints.verifyAccount("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<VerifyAccountResponse>() {
            @Override
            public void onResponse(Call<VerifyAccountResponse> call, Response<VerifyAccountResponse> response) {
                dismissProgressDialog();
                accountVerificationApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<VerifyAccountResponse> call, Throwable t) {
                dismissProgressDialog();
                onRetrofitError.OnError(t);
            }
        });
    }

    /**
     * The params map goes to the user update endpoint with the stored token; the callback receives
     * the updated profile response.
     */
    public void updateProfile(HashMap<String,String> params, Interfaces.UpdateProfileApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<ProfileUpdateResponse> call = apiEndPoints.updateUser("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<ProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<ProfileUpdateResponse> call, Response<ProfileUpdateResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<ProfileUpdateResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * The file must exist and be readable when the request body is written in the background,
     * because it is read then and not at this point.
     */
    public void updateProfilePhoto(File imagePath, Interfaces.UpdatePhotoApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        // The body streams the file content with a multipart/form-data media type.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), imagePath);
        // The part is named "image" and keeps the file's own name, so a file at some folder path
        // ending in avatar.jpg is sent with filename avatar.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", imagePath.getName(), requestFile);
        Call<ProfilePhotoUpdateResponse> call = apiEndPoints.updatePhoto("Bearer "+preferenceHelper.getAccessToken(),body);
        call.enqueue(new Callback<ProfilePhotoUpdateResponse>() {
            @Override
            public void onResponse(Call<ProfilePhotoUpdateResponse> call, Response<ProfilePhotoUpdateResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<ProfilePhotoUpdateResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * No dialog: the caller is MessagingService, which has no window and runs off the main thread.
     */
    public void updateFcmToken(HashMap<String,String> params, Interfaces.UpdateFcmApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        // This method never calls initProgressDialog, yet both callbacks call
        // dismissProgressDialog, which acts on whatever dialog the shared field holds; a response
        // arriving while another call's dialog is up closes that dialog.
        Call<UpdateFcmResponse> call = apiEndPoints.updateFcm("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<UpdateFcmResponse>() {
            @Override
            public void onResponse(Call<UpdateFcmResponse> call, Response<UpdateFcmResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<UpdateFcmResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Unlike updateFcmToken, this shows the dialog, so it must be called with a context that can
     * host a window.
     */
    public void createFcmToken(HashMap<String,String> params, Interfaces.CreateFcmApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<CreateFcmResponse> call = apiEndPoints.createFCM("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<CreateFcmResponse>() {
            @Override
            public void onResponse(Call<CreateFcmResponse> call, Response<CreateFcmResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<CreateFcmResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * The Call is typed String, so the scalars converter that ApiClient registers first returns
     * the body as raw text instead of parsing JSON.
     */
    public void checkAppVersion(Interfaces.AppVersionApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        Call<String> call = apiEndPoints.appVersion("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onApiError.OnError(t);
            }
        });
    }

    /**
     * No dialog and no caching; the balance is only handed to the callback.
     */
    public void getWalletBalance(Interfaces.WalletBalanceApiResponse onApiResponse,Interfaces.onRetrofitError onApiError) {
        Call<Balance> call = apiEndPoints.getBalance("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<Balance>() {
            @Override
            public void onResponse(Call<Balance> call, Response<Balance> response) {
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<Balance> call, Throwable t) {
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Runs without a dialog; the analysis response is only forwarded to the callback.
     */
    public void getAnalysis(Interfaces.ApiAnalysisResponse onApiResponse, Interfaces.onRetrofitError onRetrofitError) {
        Call<AnalysisResponse> call = apiEndPoints.getAnalysis("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<AnalysisResponse>() {
            @Override
            public void onResponse(Call<AnalysisResponse> call, Response<AnalysisResponse> response) {
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<AnalysisResponse> call, Throwable t) {
                onRetrofitError.OnError(t);
            }
        });
    }

    /**
     * The params map comes last here, after both callbacks, unlike the other methods that take
     * params first.
     */
    public void depositFunds(Interfaces.ApiFundsDepositResponse apiResponse, Interfaces.onRetrofitError onRetrofitError, HashMap<String, Object> params ) {
        initProgressDialog();
        Call<DepositResponse> call = apiEndPoints.deposit("Bearer "+preferenceHelper.getAccessToken(), params);
        call.enqueue(new Callback<DepositResponse>() {
            @Override
            public void onResponse(Call<DepositResponse> call, Response<DepositResponse> response) {
                dismissProgressDialog();
                apiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<DepositResponse> call, Throwable t) {
                dismissProgressDialog();
                onRetrofitError.OnError(t);
            }
        });
    }

    /**
     * The list of transaction types is passed through unchanged and not stored.
     */
    public void getTransactionTypes(Interfaces.ApiTransactionTypesResponse apiTransactionTypesResponse, Interfaces.onRetrofitError onRetrofitError) {
        Call<List<TransactionType>> call = apiEndPoints.getTransactionTypes("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<List<TransactionType>>() {
            @Override
            public void onResponse(Call<List<TransactionType>> call, Response<List<TransactionType>> response) {
                apiTransactionTypesResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<List<TransactionType>> call, Throwable t) {
                onRetrofitError.OnError(t);
            }
        });
    }

    /**
     * Shows the dialog and sends the caller's params with the stored token.
     */
    public void transferToPayKit(HashMap<String, Object> params, Interfaces.ApiPayKitTrxResponse apiPayKitTrxResponse, Interfaces.onRetrofitError onRetrofitError) {
        initProgressDialog();
        Call<PayKitTrxResponse> call = apiEndPoints.payKitTransfer("Bearer "+preferenceHelper.getAccessToken(), params);
        call.enqueue(new Callback<PayKitTrxResponse>() {
            @Override
            public void onResponse(Call<PayKitTrxResponse> call, Response<PayKitTrxResponse> response) {
                dismissProgressDialog();
                apiPayKitTrxResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<PayKitTrxResponse> call, Throwable t) {
                dismissProgressDialog();
                onRetrofitError.OnError(t);
            }
        });
    }

    /**
     * Runs without a dialog; the wallet transaction list only goes to the callback.
     */
    public void listWalletTransactions(Interfaces.WalletTransactionsListApiResponse onApiResponse, Interfaces.onRetrofitError onApiError) {
        Call<List<WalletTransaction>> call = apiEndPoints.listWalletTransactions("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<List<WalletTransaction>>() {
            @Override
            public void onResponse(Call<List<WalletTransaction>> call, Response<List<WalletTransaction>> response) {
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<List<WalletTransaction>> call, Throwable t) {
                onApiError.OnError(t);
            }
        });
    }

    /**
     * The new bill is not added to any local list; callers that show bills must fetch them again,
     * for example with listUserBills.
     */
    public void addNewBill(HashMap<String,Object> params, Interfaces.AddNewBillResponse onApiResponse, Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<NewBillResponse> call = apiEndPoints.addNewBill("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<NewBillResponse>() {
            @Override
            public void onResponse(Call<NewBillResponse> call, Response<NewBillResponse> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<NewBillResponse> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }

    /**
     * Runs without a dialog and keeps nothing locally.
     */
    public void listUserBills(Interfaces.UserBillsListApiResponse onApiResponse, Interfaces.onRetrofitError onApiError) {
        Call<List<MyBill>> call = apiEndPoints.listUserBills("Bearer "+preferenceHelper.getAccessToken());
        call.enqueue(new Callback<List<MyBill>>() {
            @Override
            public void onResponse(Call<List<MyBill>> call, Response<List<MyBill>> response) {
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<List<MyBill>> call, Throwable t) {
                onApiError.OnError(t);
            }
        });
    }

    /**
     * The server reply is parsed as a SuccessMessage and handed to the callback after the dialog
     * closes.
     */
    public void verifyTransaction(HashMap<String, Object> params, Interfaces.VerifyTransactionResponse onApiResponse, Interfaces.onRetrofitError onApiError) {
        initProgressDialog();
        Call<SuccessMessage> call = apiEndPoints.verifyTransaction("Bearer "+preferenceHelper.getAccessToken(),params);
        call.enqueue(new Callback<SuccessMessage>() {
            @Override
            public void onResponse(Call<SuccessMessage> call, Response<SuccessMessage> response) {
                dismissProgressDialog();
                onApiResponse.OnResponse(response);
            }

            @Override
            public void onFailure(Call<SuccessMessage> call, Throwable t) {
                dismissProgressDialog();
                onApiError.OnError(t);
            }
        });
    }
}
