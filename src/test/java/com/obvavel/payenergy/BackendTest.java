package com.obvavel.payenergy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the tests that run the app against the backend stand-in: one backend per JVM, on a free port of this
 * machine, and the app's URL settings pointed at it before each test, as the README's start does.
 */
@RunWith(AppTestRunner.class)
public abstract class BackendTest {

    protected static Backend backend;
    protected Application app;

    @Before
    public void pointAppAtBackend() throws IOException {
        if (backend == null) {
            backend = new Backend(0);
            backend.start();
        }
        app = RuntimeEnvironment.getApplication();
        installProviders();
        PreferenceHelper preferenceHelper = new PreferenceHelper(app);
        preferenceHelper.saveUrl(backend.url());
        preferenceHelper.saveAuthUrl(backend.authUrl());
    }

    /** Robolectric installs no content provider of the manifest: Picasso's sets up Picasso.get(). */
    public static void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.obvavel.payenergy.com.squareup.picasso");
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies arrive for a while, for checks that something did not happen. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    public static void waitUntilShown(View view) {
        waitFor(view::isShown);
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Registers the number with the backend and verifies its SMS code, then keeps the token and signed-in status
     * as VerificationActivity does; returns the token.
     */
    protected String signIn(String phoneNumber) throws IOException {
        post("/signUp", "{\"phone_number\":\"" + phoneNumber + "\"}", null);
        JsonObject reply = post("/verifyCode", "{\"phone_number\":\"" + phoneNumber + "\",\"verification_code\":\""
                + backend.lastSmsCode(phoneNumber) + "\"}", null);
        String token = reply.get("token").getAsString();
        PreferenceHelper preferenceHelper = new PreferenceHelper(app);
        preferenceHelper.setMobileNumber(phoneNumber);
        preferenceHelper.setAuthStatus("true");
        preferenceHelper.saveAccessToken(token);
        return token;
    }

    /** A plain JSON POST to the backend, as another client of it (not the app). */
    protected static JsonObject post(String path, String json, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        boolean ok = connection.getResponseCode() < 400;
        try (InputStreamReader reader = new InputStreamReader(
                ok ? connection.getInputStream() : connection.getErrorStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
