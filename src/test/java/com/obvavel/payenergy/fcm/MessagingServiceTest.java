package com.obvavel.payenergy.fcm;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;

public class MessagingServiceTest extends BackendTest {

    @Test
    public void newTokenIsSavedAndSentToTheBackend() throws Exception {
        String accessToken = signIn("254711000020");
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // Firebase hands a new token to the service on one of its worker threads, not the main thread.
        Thread worker = new Thread(() -> service.onNewToken("push-new"));
        worker.start();
        worker.join();
        assertEquals("push-new", new PreferenceHelper(app).getAppToken());
        // The backend answers an update with the token it held before, so each probe sees what came since the last.
        waitFor(() -> {
            try {
                JsonElement held = post("/updateFcm", "{\"new_app_token\":\"probe\"}", accessToken).get("old_app_token");
                return held != null && held.getAsString().equals("push-new");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
