/*
 * Stand-in for the SMS gateway of the app's backend server, which can't be had (the backend stand-in
 * can reach no phone). Each text is printed to the log (standard output) instead, where a person or
 * a test reads the code it carries.
 */
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmsSender {

    private final Map<String, String> lastMessages = new ConcurrentHashMap<>();

    public void send(String phoneNumber, String text) {
        lastMessages.put(phoneNumber, text);
        System.out.println("[SMS to " + phoneNumber + "] " + text);
    }

    /** The last text sent to the number, or null. */
    public String lastMessage(String phoneNumber) {
        return lastMessages.get(phoneNumber);
    }
}
