/*
 * Drives the app's Api class end to end against the test backend, the way a screen would. Each
 * call gets two callbacks: a setter on an AtomicReference for the reply, and failed for a
 * transport error. The test then polls until a reply is stored. The sign-in test walks through
 * login, sign-up, a wrong and then a right SMS code, and a second login. The other tests check
 * that an authenticated call gets 401 until signIn has run, and that the local biller table is
 * replaced only when the list request succeeds.
 */
package com.obvavel.payenergy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.google.gson.Gson;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.models.Balance;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.models.ErrorMessage;
import com.obvavel.payenergy.models.LoginResponse;
import com.obvavel.payenergy.models.SignUpResponse;
import com.obvavel.payenergy.models.VerifyCodeResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import retrofit2.Response;

/** The app's API layer against the backend stand-in, called as the screens call it (an Activity hosts its dialogs). */
public class ApiTest extends BackendTest {

    /**
     * Rebuilt before every test by openApi, so no Api state carries from one test to the next.
     */
    private Api api;

    @Before
    public void openApi() {
        // Robolectric builds and starts a plain Activity for Api to use as the host of its
        // dialogs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api = new Api(activity);
    }

    /**
     * Polls through the base class's waitFor until the success callback has stored a response,
     * then returns it; callers keep the reference for later reads.
     */
    private static <T> Response<T> await(AtomicReference<Response<T>> reply) {
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    private static void failed(Throwable throwable) {
        fail("call failed: " + throwable);
    }

    /**
     * Reads the error body as JSON into ErrorMessage; an OkHttp body can be consumed only once, so
     * each response passes through here at most once.
     */
    private static String message(Response<?> response) {
        return new Gson().fromJson(response.errorBody().charStream(), ErrorMessage.class).getMessage();
    }

    @Test
    public void signInRoundTrip() {
        String phone = "254711000040";
        HashMap<String, String> number = new HashMap<>(Collections.singletonMap("phone_number", phone));
        AtomicReference<Response<LoginResponse>> login = new AtomicReference<>();
        api.login(number, login::set, ApiTest::failed);
        // A number with no account yet comes back with account_status as the string "false", not a
        // boolean.
        assertEquals("false", await(login).body().getAccount_status());

        AtomicReference<Response<SignUpResponse>> signUp = new AtomicReference<>();
        api.signUp(number, signUp::set, ApiTest::failed);
        assertEquals(200, await(signUp).code());
        // The backend records the SMS code it would have sent, so the test can type it as the user
        // would.
        String code = backend.lastSmsCode(phone);

        HashMap<String, String> wrong = new HashMap<>(number);
        // Picks a code that surely differs from the real one: 2222 if the real code is 1111,
        // otherwise 1111.
        wrong.put("verification_code", code.equals("1111") ? "2222" : "1111");
        AtomicReference<Response<VerifyCodeResponse>> rejected = new AtomicReference<>();
        api.verifyCode(wrong, rejected::set, ApiTest::failed);
        assertEquals(400, await(rejected).code());
        assertEquals("The verification code is incorrect", message(rejected.get()));

        HashMap<String, String> right = new HashMap<>(number);
        right.put("verification_code", code);
        AtomicReference<Response<VerifyCodeResponse>> verified = new AtomicReference<>();
        api.verifyCode(right, verified::set, ApiTest::failed);
        // After the right code the account is logged in and a non-empty token comes back;
        // is_logged_in is also a string.
        assertEquals("true", await(verified).body().getIs_logged_in());
        assertFalse(verified.get().body().getToken().isEmpty());

        AtomicReference<Response<LoginResponse>> again = new AtomicReference<>();
        api.login(number, again::set, ApiTest::failed);
        assertEquals("true", await(again).body().getAccount_status());
    }

    @Test
    public void authenticatedCallNeedsTheToken() throws Exception {
        AtomicReference<Response<Balance>> refused = new AtomicReference<>();
        api.getWalletBalance(refused::set, ApiTest::failed);
        // Nothing has signed in yet, so the balance call is refused with 401 and the
        // session-expired message.
        assertEquals(401, await(refused).code());
        assertEquals("Your session has expired. Please sign in again", message(refused.get()));

        signIn("254711000041");
        AtomicReference<Response<Balance>> balance = new AtomicReference<>();
        api.getWalletBalance(balance::set, ApiTest::failed);
        // A newly signed-in account starts with a wallet balance of 0.
        assertEquals(0, await(balance).body().getBalance());
    }

    @Test
    public void listBillersReplacesTheLocalTableOnlyOnSuccess() throws Exception {
        DatabaseHelper databaseHelper = new DatabaseHelper(app);
        // Seeds the local table with a biller the backend does not serve (id 999, "Gone"), so the
        // test can tell whether a call replaced the table.
        databaseHelper.insertBillers(Collections.singletonList(new Gson().fromJson("{\"id\":999,\"name\":\"Gone\"}", Biller.class)));

        // A saved token the backend rejects makes the next list call fail with 401.
        new PreferenceHelper(app).saveAccessToken("bad");
        AtomicReference<Response<List<Biller>>> refused = new AtomicReference<>();
        api.listBillers(refused::set, ApiTest::failed);
        assertEquals(401, await(refused).code());
        // The refused call left the table as it was: it still holds only the seeded row.
        assertEquals(Collections.singletonList("Gone"), databaseHelper.getBillers().stream().map(Biller::getName).collect(Collectors.toList()));

        signIn("254711000042");
        AtomicReference<Response<List<Biller>>> billers = new AtomicReference<>();
        api.listBillers(billers::set, ApiTest::failed);
        List<String> served = await(billers).body().stream().map(Biller::getName).collect(Collectors.toList());
        assertFalse(served.isEmpty());
        // After a successful call the table holds exactly the served names, in the same order, and
        // the seeded row is gone.
        assertEquals(served, databaseHelper.getBillers().stream().map(Biller::getName).collect(Collectors.toList()));
    }
}
