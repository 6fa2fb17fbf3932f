/*
 * Stand-in for the app's backend server and its authentication server, which can't be had.
 * A small in-memory HTTP server on 127.0.0.1 that serves every path of the app's ApiEndPoints
 * and the auth path ("/auth/token"), with the JSON field names the app's models read.
 * Billers, the utility accounts it knows and the wallet transaction types come from
 * backend-data.json on the class path. Verification and confirmation codes go out through
 * SmsSender, which prints them. Mobile-money (M-Pesa) prompts are printed too, and such a payment
 * or deposit stays pending until confirmPayment is called (no HTTP path does that).
 * Every error body is {"message": "..."}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Backend {

    /** Version code of the app's own build: a higher one makes the app offer an update. */
    public static final int CURRENT_VERSION_CODE = 1568200925;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private final int requestedPort;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final SmsSender smsSender = new SmsSender();
    private final JsonArray billers;
    private final JsonArray accounts;
    private final JsonArray transactionTypes;

    private final Map<String, User> users = new HashMap<>();
    /** Pending sign-in codes by phone number. */
    private final Map<String, String> codes = new HashMap<>();
    /** Live tokens: the user's phone number, or "" for a token of the auth server. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Transfers waiting for their confirmation code, by the sender's phone number. */
    private final Map<String, Transfer> transfers = new HashMap<>();
    private final List<Pending> pendingPayments = new ArrayList<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private int nextUserId = 1;
    private int nextTransactionId = 1;
    private int appVersion = Integer.getInteger("backend.app.version", CURRENT_VERSION_CODE);
    private Clock clock = Clock.systemDefaultZone();
    private HttpServer server;

    /** port 0 takes a free port. */
    public Backend(int port) {
        this.requestedPort = port;
        InputStream in = Backend.class.getResourceAsStream("/backend-data.json");
        if (in == null) throw new IllegalStateException("backend-data.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            billers = data.getAsJsonArray("billers");
            accounts = data.getAsJsonArray("accounts");
            transactionTypes = data.getAsJsonArray("transaction_types");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's base URL setting (PreferenceHelper.saveUrl), without a trailing "/". */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The app's auth URL setting (PreferenceHelper.saveAuthUrl). */
    public String authUrl() {
        return url() + "/auth";
    }

    public String lastSms(String phoneNumber) {
        return smsSender.lastMessage(phoneNumber);
    }

    /** The first 4-digit code in the last text sent to the number, or null. */
    public String lastSmsCode(String phoneNumber) {
        String text = smsSender.lastMessage(phoneNumber);
        Matcher matcher = Pattern.compile("\\b(\\d{4})\\b").matcher(text == null ? "" : text);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The phone's owner accepts the oldest M-Pesa prompt sent to that number: the deposit credits
     * the wallet, or the bill payment completes with its receipt. Returns the M-Pesa receipt code,
     * or null when no prompt waits for the number.
     */
    public synchronized String confirmPayment(String phoneNumber) {
        for (Iterator<Pending> it = pendingPayments.iterator(); it.hasNext(); ) {
            Pending pending = it.next();
            if (!pending.phoneNumber.equals(phoneNumber)) continue;
            it.remove();
            String mpesaCode = randomString(ALPHANUMERIC, 10);
            if (pending.transaction != null) {
                complete(pending.transaction, pending.biller, pending.account, pending.reference, mpesaCode);
            } else {
                pending.user.balance += pending.walletTransaction.amountValue;
                pending.walletTransaction.status = "SUCCESS";
            }
            System.out.println("[M-Pesa] " + phoneNumber + " paid KES " + pending.amount + ", ref " + pending.reference + ", receipt " + mpesaCode);
            return mpesaCode;
        }
        return null;
    }

    public synchronized void setAppVersion(int versionCode) {
        appVersion = versionCode;
    }

    /** The clock that dates transactions and decides the current month of the analysis. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** Starts on system property backend.port (default 8080, 0 = a free port) and blocks. */
    public static void main(String[] args) throws IOException, InterruptedException {
        Backend backend = new Backend(Integer.getInteger("backend.port", 8080));
        backend.start();
        System.out.println("Backend stand-in at " + backend.url() + ", auth at " + backend.authUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Object reply;
            int status = 200;
            try {
                synchronized (this) {
                    reply = route(exchange, exchange.getRequestMethod(), exchange.getRequestURI().getPath());
                }
            } catch (Fail fail) {
                status = fail.status;
                reply = message(fail.getMessage());
            } catch (JsonParseException | IllegalStateException | ClassCastException e) {
                status = 400;
                reply = message("The request could not be read");
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = message("Something went wrong on our side");
            }
            if (reply instanceof byte[]) {
                send(exchange, status, "application/octet-stream", (byte[]) reply);
            } else {
                send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) exchange.getResponseBody().write(bytes);
    }

    private Object route(HttpExchange exchange, String method, String path) throws IOException {
        if (method.equals("GET") && path.startsWith("/logos/")) return logo(path.substring(7));
        if (method.equals("GET") && path.startsWith("/photos/")) {
            byte[] photo = photos.get(path.substring(8));
            if (photo == null) throw new Fail(404, "No such photo");
            return photo;
        }
        String routeMethod = ROUTES.get(path);
        if (routeMethod == null) throw new Fail(404, "Not found");
        if (!routeMethod.equals(method)) throw new Fail(405, "Use " + routeMethod + " for " + path);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if (path.equals("/updatePhoto")) {
            return updatePhoto(user(exchange), raw, exchange.getRequestHeaders().getFirst("Content-Type"));
        }
        JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        switch (path) {
            case "/auth/token": return authenticate();
            case "/login": return login(body);
            case "/signUp": return signUp(body);
            case "/verifyCode": return verifyCode(body);
            case "/logout": return logout(exchange);
            case "/listBillers": token(exchange); return listBillers();
            case "/getTransactionTypes": token(exchange); return transactionTypes;
            case "/appVersion": token(exchange); return appVersion();
            case "/verifyAccount": return verifyAccount(tokenUser(exchange), body);
            case "/pay": return pay(user(exchange), body);
            case "/updateUser": return updateUser(user(exchange), body);
            case "/updateFcm": return updateFcm(user(exchange), body);
            case "/createFCM": return createFcm(user(exchange), body);
            case "/getBalance": return object("balance", user(exchange).balance);
            case "/getAnalysis": return analysis(user(exchange));
            case "/deposit": return deposit(user(exchange), body);
            case "/payKitTransfer": return transfer(user(exchange), body);
            case "/verifyTransaction": return verifyTransaction(user(exchange), body);
            case "/listTransactions": return user(exchange).transactions;
            case "/listWalletTransactions": return user(exchange).walletTransactions;
            case "/addNewBill": return addNewBill(user(exchange), body);
            case "/listUserBills": return user(exchange).bills;
            default: throw new Fail(404, "Not found");
        }
    }

    /** Method of each path. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        for (String path : new String[]{"/auth/token", "/login", "/signUp", "/verifyCode", "/logout", "/verifyAccount", "/pay",
                "/updateUser", "/updatePhoto", "/updateFcm", "/createFCM", "/deposit", "/payKitTransfer", "/verifyTransaction", "/addNewBill"}) {
            ROUTES.put(path, "POST");
        }
        for (String path : new String[]{"/listBillers", "/getTransactionTypes", "/appVersion", "/getBalance", "/getAnalysis",
                "/listTransactions", "/listWalletTransactions", "/listUserBills"}) {
            ROUTES.put(path, "GET");
        }
    }

    // ---- tokens ----

    /** The live token of the request; 401 without one. */
    private String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        if (!tokens.containsKey(token)) throw new Fail(401, "Your session has expired. Please sign in again");
        return token;
    }

    /** The signed-in user of the token, or null for a token of the auth server. */
    private User tokenUser(HttpExchange exchange) {
        return users.get(tokens.get(token(exchange)));
    }

    private User user(HttpExchange exchange) {
        User user = tokenUser(exchange);
        if (user == null) throw new Fail(401, "Please sign in to continue");
        return user;
    }

    private String newToken() {
        return randomString("0123456789abcdef", 40);
    }

    private Object authenticate() {
        String token = newToken();
        tokens.put(token, "");
        return object("access_token", token, "token_type", "Bearer");
    }

    // ---- sign-in ----

    private void sendCode(String phoneNumber) {
        String code = randomString("0123456789", 4);
        codes.put(phoneNumber, code);
        smsSender.send(phoneNumber, "Your PayKit verification code is " + code);
    }

    private Object login(JsonObject body) {
        String phoneNumber = required(body, "phone_number", "Please enter your mobile number");
        if (!users.containsKey(phoneNumber)) {
            return object("is_logged_in", "false", "account_status", "false", "message", "No account was found for " + phoneNumber);
        }
        sendCode(phoneNumber);
        return object("is_logged_in", "false", "account_status", "true", "message", "A verification code has been sent to " + phoneNumber);
    }

    private Object signUp(JsonObject body) {
        String phoneNumber = required(body, "phone_number", "Please enter your mobile number");
        if (users.containsKey(phoneNumber)) throw new Fail(400, "An account with " + phoneNumber + " already exists");
        User user = new User(nextUserId++, phoneNumber);
        users.put(phoneNumber, user);
        sendCode(phoneNumber);
        return object("phone_number", phoneNumber, "app_token", text(body, "app_token"), "is_logged_in", "false", "user_id", user.id);
    }

    private Object verifyCode(JsonObject body) {
        String phoneNumber = text(body, "phone_number");
        String code = text(body, "verification_code");
        if (phoneNumber == null || code == null || !code.equals(codes.get(phoneNumber)) || !users.containsKey(phoneNumber)) {
            throw new Fail(400, "The verification code is incorrect");
        }
        codes.remove(phoneNumber);
        String token = newToken();
        tokens.put(token, phoneNumber);
        return object("is_logged_in", "true", "message", "Welcome to PayKit", "token", token);
    }

    private Object logout(HttpExchange exchange) {
        tokens.remove(token(exchange));
        return object("is_logged_out", "true");
    }

    // ---- billers and bills ----

    private JsonArray listBillers() {
        JsonArray list = new JsonArray();
        for (JsonElement biller : billers) list.add(withLogoUrl(biller.getAsJsonObject()));
        return list;
    }

    private JsonObject withLogoUrl(JsonObject biller) {
        JsonObject copy = biller.deepCopy();
        copy.addProperty("logo", logoUrl(biller));
        return copy;
    }

    private String logoUrl(JsonObject biller) {
        String logo = biller.get("logo").getAsString();
        return logo.startsWith("/") ? url() + logo : logo;
    }

    private JsonObject biller(String id) {
        for (JsonElement biller : billers) {
            if (biller.getAsJsonObject().get("id").getAsString().equals(id)) return biller.getAsJsonObject();
        }
        throw new Fail(400, "Please choose a biller");
    }

    private JsonObject account(JsonObject biller, String accountNumber) {
        String billerId = biller.get("id").getAsString();
        for (JsonElement account : accounts) {
            JsonObject a = account.getAsJsonObject();
            if (a.get("billers_id").getAsString().equals(billerId) && a.get("account_number").getAsString().equals(accountNumber)) return a;
        }
        throw new Fail(400, "Account number " + accountNumber + " was not found at " + biller.get("name").getAsString());
    }

    private Object verifyAccount(User user, JsonObject body) {
        JsonObject biller = biller(text(body, "billers_id"));
        JsonObject account = account(biller, required(body, "account_number", "Please enter your account number"));
        return object("phone_number", user == null ? null : user.phoneNumber, "app_token", text(body, "app_token"),
                "billers_id", biller.get("id").getAsString(), "account_number", account.get("account_number").getAsString(),
                "biller_name", biller.get("name").getAsString(), "unique_transaction_id", nextTransactionId++,
                "balance", account.get("balance").getAsInt(), "owner", account.get("owner").getAsString());
    }

    private Object addNewBill(User user, JsonObject body) {
        JsonObject biller = biller(text(body, "biller_id"));
        JsonObject account = account(biller, required(body, "account_number", "Please enter account number"));
        String accountNumber = account.get("account_number").getAsString();
        for (Bill bill : user.bills) {
            if (bill.biller_id.equals(biller.get("id").getAsString()) && bill.account_number.equals(accountNumber)) {
                throw new Fail(400, "You have already added this bill");
            }
        }
        String description = text(body, "description");
        Bill bill = new Bill(logoUrl(biller), biller.get("id").getAsString(), accountNumber, biller.get("name").getAsString(),
                description == null || description.isEmpty() ? biller.get("name").getAsString() : description);
        user.bills.add(bill);
        return object("biller_id", bill.biller_id, "account_number", bill.account_number, "biller_name", bill.biller_name,
                "description", bill.description, "message", bill.description + " has been added to your bills");
    }

    // ---- payments ----

    private Object pay(User user, JsonObject body) {
        JsonObject biller = biller(text(body, "billers_id"));
        JsonObject account = account(biller, required(body, "account_number", "Please enter your account number"));
        int amount = amount(body);
        String method = text(body, "payment_method");
        // The M-Pesa prompt goes to phone_number when given; a wallet payment is paid by the user.
        String phoneNumber = text(body, "phone_number");
        if (phoneNumber == null || phoneNumber.isEmpty() || method == null || method.equals("wallet")) phoneNumber = user.phoneNumber;
        String reference = "PK" + randomString(ALPHANUMERIC, 8);
        Transaction transaction = new Transaction(phoneNumber, biller.get("name").getAsString(), logoUrl(biller), amount, now(),
                account.get("account_number").getAsString());
        String message;
        if (method == null || method.equals("wallet")) {
            if (user.balance < amount) {
                throw new Fail(400, "Your wallet balance of KES " + user.balance + " is not enough to pay KES " + amount);
            }
            user.balance -= amount;
            user.walletTransactions.add(0, new WalletTransaction(amount, 0, "SUCCESS", transaction.name, "Bill Payment", transaction.date));
            complete(transaction, biller, account, reference, null);
            message = "You have paid KES " + amount + " to " + transaction.name;
        } else if (method.equals("mpesa")) {
            transaction.status = "PENDING";
            pendingPayments.add(new Pending(phoneNumber, user, amount, reference, transaction, biller, account, null));
            prompt(phoneNumber, amount, reference);
            message = "Enter your M-Pesa PIN on " + phoneNumber + " to pay KES " + amount;
        } else {
            throw new Fail(400, "Unknown payment method " + method);
        }
        user.transactions.add(0, transaction);
        return object("user_id", String.valueOf(user.id), "phone_number", phoneNumber, "app_token", text(body, "app_token"),
                "billers_id", biller.get("id").getAsString(), "account_number", transaction.account_number, "amount", amount,
                "unique_transaction_id", intOrZero(text(body, "unique_transaction_id")),
                "reference_number", transaction.receipt, "date_created", transaction.date, "message", message);
    }

    /** A paid bill: prepaid billers issue a token for amount / unit_price units, others lower the account's balance. */
    private void complete(Transaction transaction, JsonObject biller, JsonObject account, String reference, String mpesaCode) {
        transaction.status = "SUCCESS";
        transaction.receipt = reference;
        transaction.mpesa_code = mpesaCode;
        if (biller.has("unit_price")) {
            StringBuilder token = new StringBuilder(randomString("0123456789", 20));
            for (int i = 16; i > 0; i -= 4) token.insert(i, '-');
            transaction.token = token.toString();
            transaction.kplc_units = String.format(Locale.ENGLISH, "%.2f", transaction.amount / biller.get("unit_price").getAsDouble());
        } else {
            account.addProperty("balance", account.get("balance").getAsInt() - transaction.amount);
        }
    }

    private void prompt(String phoneNumber, int amount, String reference) {
        System.out.println("[M-Pesa prompt to " + phoneNumber + "] Pay KES " + amount + " to PayKit, ref " + reference);
    }

    private Object deposit(User user, JsonObject body) {
        int amount = amount(body);
        String reference = "PK" + randomString(ALPHANUMERIC, 8);
        WalletTransaction deposit = new WalletTransaction(amount, 0, "PROCESSING", user.phoneNumber, "Deposit", now());
        user.walletTransactions.add(0, deposit);
        pendingPayments.add(new Pending(user.phoneNumber, user, amount, reference, null, null, null, deposit));
        prompt(user.phoneNumber, amount, reference);
        return object("app_token", text(body, "app_token"), "amount", amount,
                "message", "Enter your M-Pesa PIN on " + user.phoneNumber + " to deposit KES " + amount);
    }

    private Object transfer(User user, JsonObject body) {
        String typeId = text(body, "transaction_type_id");
        JsonObject type = null;
        for (JsonElement t : transactionTypes) {
            if (t.getAsJsonObject().get("transaction_type_id").getAsString().equals(typeId)) type = t.getAsJsonObject();
        }
        if (type == null) throw new Fail(400, "Please choose a transaction type");
        String recipientNumber = required(body, "recipient", "Please enter the recipient's phone number");
        User recipient = users.get(recipientNumber);
        if (recipient == null) throw new Fail(400, recipientNumber + " does not have a PayKit account");
        if (recipient == user) throw new Fail(400, "You cannot send money to yourself");
        int amount = amount(body);
        int charge = intOrZero(type.get("charge").getAsString());
        if (user.balance < amount + charge) {
            throw new Fail(400, "Your wallet balance of KES " + user.balance + " is not enough to send KES " + amount + " (charge KES " + charge + ")");
        }
        String code = randomString("0123456789", 4);
        transfers.put(user.phoneNumber, new Transfer(recipient, amount, charge, code, type.get("title").getAsString()));
        smsSender.send(user.phoneNumber, "Your PayKit confirmation code is " + code + ". Use it to send KES " + amount + " to " + recipientNumber);
        return object("transaction_type_id", typeId, "recipient", recipientNumber, "amount", String.valueOf(amount),
                "app_token", text(body, "app_token"), "message", "Enter the confirmation code sent to " + user.phoneNumber);
    }

    private Object verifyTransaction(User user, JsonObject body) {
        Transfer transfer = transfers.get(user.phoneNumber);
        if (transfer == null || !transfer.code.equals(text(body, "verification_code"))) {
            throw new Fail(400, "The confirmation code is incorrect");
        }
        transfers.remove(user.phoneNumber);
        if (user.balance < transfer.amount + transfer.charge) {
            throw new Fail(400, "Your wallet balance of KES " + user.balance + " is no longer enough for this transfer");
        }
        user.balance -= transfer.amount + transfer.charge;
        transfer.recipient.balance += transfer.amount;
        String date = now();
        user.walletTransactions.add(0, new WalletTransaction(transfer.amount, transfer.charge, "SUCCESS", transfer.recipient.phoneNumber, transfer.title, date));
        transfer.recipient.walletTransactions.add(0, new WalletTransaction(transfer.amount, 0, "SUCCESS", user.phoneNumber, "Received", date));
        return object("message", "You have sent KES " + transfer.amount + " to " + transfer.recipient.phoneNumber);
    }

    // ---- analysis ----

    /** Each month from the current one back to the month of the first completed payment, newest first. */
    private Object analysis(User user) {
        JsonArray data = new JsonArray();
        int sum = 0;
        YearMonth first = null;
        for (Transaction t : user.transactions) {
            if (!t.status.equals("SUCCESS")) continue;
            YearMonth month = YearMonth.from(LocalDateTime.parse(t.date, DATE));
            if (first == null || month.isBefore(first)) first = month;
        }
        for (YearMonth month = YearMonth.now(clock); first != null && !month.isBefore(first); month = month.minusMonths(1)) {
            Map<String, Breakdown> breakdown = new LinkedHashMap<>();
            int total = 0;
            for (Transaction t : user.transactions) {
                if (!t.status.equals("SUCCESS") || !YearMonth.from(LocalDateTime.parse(t.date, DATE)).equals(month)) continue;
                total += t.amount;
                Breakdown b = breakdown.computeIfAbsent(t.name, name -> new Breakdown(name, t.logo));
                b.total += t.amount;
                if (b.transaction_date == null || t.date.compareTo(b.transaction_date) > 0) b.transaction_date = t.date;
            }
            sum += total;
            data.add(object("month", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "year", String.valueOf(month.getYear()),
                    "total_expense", total, "breakdown", new ArrayList<>(breakdown.values())));
        }
        return object("data", data, "aggregate_sum", sum);
    }

    // ---- profile, push token, version ----

    private Object updateUser(User user, JsonObject body) {
        user.fullName = required(body, "full_name", "Please enter your full name");
        String email = text(body, "email");
        user.email = email == null ? "" : email;
        return object("message", "Your profile has been updated", "full_name", user.fullName, "email", user.email);
    }

    private Object updatePhoto(User user, byte[] body, String contentType) {
        byte[] image = part(body, contentType, "image");
        if (image == null || image.length == 0) throw new Fail(400, "Please choose a photo");
        String id = user.id + "-" + randomString("0123456789abcdef", 8);
        photos.put(id, image);
        user.profilePic = url() + "/photos/" + id;
        return object("profile_pic", user.profilePic, "message", "Your photo has been updated");
    }

    private Object createFcm(User user, JsonObject body) {
        user.fcmToken = required(body, "fcm_token", "The push token is missing");
        return object("fcm_token", user.fcmToken, "user_id", String.valueOf(user.id));
    }

    private Object updateFcm(User user, JsonObject body) {
        String old = user.fcmToken;
        user.fcmToken = required(body, "new_app_token", "The push token is missing");
        return object("new_app_token", user.fcmToken, "old_app_token", old);
    }

    private Object appVersion() {
        return object("message", object("android", object("version_code", appVersion)));
    }

    /** A plain square in a colour of its own for each logo name. */
    private static byte[] logo(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private String now() {
        return LocalDateTime.now(clock).format(DATE);
    }

    private String randomString(String alphabet, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return builder.toString();
    }

    private JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) object.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        return object;
    }

    private static JsonObject message(String message) {
        JsonObject object = new JsonObject();
        object.addProperty("message", message);
        return object;
    }

    /** A string or number value as trimmed text; null when absent. */
    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString().trim();
    }

    private static String required(JsonObject body, String key, String message) {
        String value = text(body, key);
        if (value == null || value.isEmpty()) throw new Fail(400, message);
        return value;
    }

    private static int amount(JsonObject body) {
        String value = required(body, "amount", "Please enter an amount");
        try {
            int amount = new BigDecimal(value).intValueExact();
            if (amount > 0) return amount;
        } catch (NumberFormatException | ArithmeticException e) {
            // answered below
        }
        throw new Fail(400, "Please enter a valid amount");
    }

    private static int intOrZero(String value) {
        try {
            return value == null ? 0 : new BigDecimal(value).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The content of the multipart/form-data part with that name, or null. */
    private static byte[] part(byte[] body, String contentType, String name) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = contentType.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(data, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            int headersEnd = indexOf(data, blankLine, start);
            int next = headersEnd < 0 ? -1 : indexOf(data, delimiter, headersEnd + blankLine.length);
            if (next < 0) return null;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(data, headersEnd + blankLine.length, next);
            position = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- state ----

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class User {
        final int id;
        final String phoneNumber;
        String fullName = "";
        String email = "";
        String profilePic;
        String fcmToken;
        int balance;
        final List<Transaction> transactions = new ArrayList<>();
        final List<WalletTransaction> walletTransactions = new ArrayList<>();
        final List<Bill> bills = new ArrayList<>();

        User(int id, String phoneNumber) {
            this.id = id;
            this.phoneNumber = phoneNumber;
        }
    }

    /** A bill payment, with the JSON field names of the app's Transaction. */
    private static final class Transaction {
        final String phone_number;
        final String name;
        final String logo;
        final int amount;
        String mpesa_code;
        String status;
        String token;
        String kplc_units;
        final String date;
        final String account_number;
        String receipt;

        Transaction(String phone_number, String name, String logo, int amount, String date, String account_number) {
            this.phone_number = phone_number;
            this.name = name;
            this.logo = logo;
            this.amount = amount;
            this.date = date;
            this.account_number = account_number;
        }
    }

    /** With the JSON field names of the app's WalletTransaction. */
    private static final class WalletTransaction {
        final String amount;
        final String charge;
        String status;
        final String recipient;
        final String TransactionType;
        final String date;
        final transient int amountValue;

        WalletTransaction(int amount, int charge, String status, String recipient, String transactionType, String date) {
            this.amount = String.valueOf(amount);
            this.amountValue = amount;
            this.charge = String.valueOf(charge);
            this.status = status;
            this.recipient = recipient;
            this.TransactionType = transactionType;
            this.date = date;
        }
    }

    /** With the JSON field names of the app's MyBill. */
    private static final class Bill {
        final String logo;
        final String biller_id;
        final String account_number;
        final String biller_name;
        final String description;

        Bill(String logo, String biller_id, String account_number, String biller_name, String description) {
            this.logo = logo;
            this.biller_id = biller_id;
            this.account_number = account_number;
            this.biller_name = biller_name;
            this.description = description;
        }
    }

    /** With the JSON field names of the app's AnalysisBreakdown. */
    private static final class Breakdown {
        final String biller;
        final String biller_logo;
        int total;
        String transaction_date;

        Breakdown(String biller, String biller_logo) {
            this.biller = biller;
            this.biller_logo = biller_logo;
        }
    }

    private static final class Transfer {
        final User recipient;
        final int amount;
        final int charge;
        final String code;
        final String title;

        Transfer(User recipient, int amount, int charge, String code, String title) {
            this.recipient = recipient;
            this.amount = amount;
            this.charge = charge;
            this.code = code;
            this.title = title;
        }
    }

    /** A mobile-money prompt waiting for the phone's owner: a bill payment or a deposit. */
    private static final class Pending {
        final String phoneNumber;
        final User user;
        final int amount;
        final String reference;
        final Transaction transaction;
        final JsonObject biller;
        final JsonObject account;
        final WalletTransaction walletTransaction;

        Pending(String phoneNumber, User user, int amount, String reference, Transaction transaction, JsonObject biller,
                JsonObject account, WalletTransaction walletTransaction) {
            this.phoneNumber = phoneNumber;
            this.user = user;
            this.amount = amount;
            this.reference = reference;
            this.transaction = transaction;
            this.biller = biller;
            this.account = account;
            this.walletTransaction = walletTransaction;
        }
    }
}
