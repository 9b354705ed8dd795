/*
 * Stand-in backend: KYC (identity documents), linked banks and loan requests (part of
 * stubs/backend, see Backend.java). Per user, in memory: the KYC record and its review state, the
 * linked bank accounts/cards (one default), and the loan requests with their wizard step. KYC and
 * bank-link outcomes are also recorded in WalletRoutes.ACCOUNTS, which the KYC gate reads.
 * The KYC and lending screens read flat JSON (the fields at the top level); lists come in the
 * wallet's envelope (Backend.ok).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BankRoutes {
    private BankRoutes() { }

    /** KYC review states as the app reads them: 1 documents to upload, 3 pending, 4 rejected, 200 completed. */
    public static final int KYC_NONE = 1, KYC_PENDING = 3, KYC_REJECTED = 4, KYC_DONE = 200;

    public static final class Kyc {
        public int status = KYC_NONE;
        public JsonObject data = new JsonObject();
        public long createdTime;
        public boolean reviewRequested;
        /** The portrait on file (partner-bank KYC and loans ask for one). */
        public String portraitUrl;
        /** The ID card the user photographs: what reading its front yields (number, birth and expiry dates as dd/MM/yyyy). */
        public String cardNumber, cardDob, cardExpiry;
    }

    /** An account opened at a partner bank from the wallet (tpbank). */
    public static final class BankAccount {
        public String number;
        public int linkStatus;
        public int registerStatus;
    }

    public static final class BankLink {
        public String idPi;
        public String bankCode;
        public String cardNumber;
        public String holder;
        public boolean isDefault;
    }

    public static final class Loan {
        public String lendingId;
        public long amount;
        public int period;
        public String stage = "init";
        /** The lender it was applied with: the title of lending/provider's entry that lending/init names (id_provider). */
        public String name;
        public JsonObject profile = new JsonObject();
    }

    public static final Map<String, Kyc> KYC = new ConcurrentHashMap<>();
    public static final Map<String, List<BankLink>> LINKS = new ConcurrentHashMap<>();
    public static final Map<String, List<Loan>> LOANS = new ConcurrentHashMap<>();
    /** Bank links waiting for the OTP the bank sent (createLink, then confirmLink), keyed by phone + "/" + id_pi. */
    public static final Map<String, BankLink> PENDING_LINKS = new ConcurrentHashMap<>();
    /** Partner-wallet link requests waiting for the user: the partner app's token_verify, for the user's phone. */
    public static final Map<String, String> PARTNER_LINKS = new ConcurrentHashMap<>();
    /** Card sources accepted for gateway payments (card numbers), by phone. */
    public static final Map<String, List<String>> CARD_SOURCES = new ConcurrentHashMap<>();
    /** Gateway payments waiting for their confirm: txn code to phone + "/" + amount. */
    public static final Map<String, String> GATEWAY_TXNS = new ConcurrentHashMap<>();
    /** Partner-bank accounts, keyed by phone + "/" + bank code. */
    public static final Map<String, BankAccount> BANK_ACCOUNTS = new ConcurrentHashMap<>();

    public static Kyc kycOf(AuthRoutes.User u) { return KYC.computeIfAbsent(u.phone, p -> new Kyc()); }

    /** The banks one can link here: id, code, name, id_pi_type (none: TPBank's card page), its logo's colour. A createLink link's code is "bank-" + id. */
    private static final String[][] BANKS = {{"5", "tpbank", "TPBank", null, "7b1fa2"}, {"13", "bidv", "BIDV", "13", "00796b"}, {"2", "visa", "Visa", "2", "1a237e"}};

    private static String[] bankOf(String code) {
        for (String[] bank : BANKS) if (bank[1].equals(code) || ("bank-" + bank[0]).equals(code)) return bank;
        return null;
    }

    /** A linked account as a cash out to it is described (the history's row): its bank's name and masked number. */
    static String accountName(String phone, String idPi) {
        for (BankLink l : LINKS.getOrDefault(phone, List.of()))
            if (l.idPi.equals(idPi)) { Map<String, Object> j = linkJson(l); return j.get("bank_name") + " " + j.get("card_number"); }
        return null;
    }

    private static List<BankLink> linksOf(AuthRoutes.User u) { return LINKS.computeIfAbsent(u.phone, p -> new ArrayList<>()); }

    private static List<Loan> loansOf(AuthRoutes.User u) { return LOANS.computeIfAbsent(u.phone, p -> new ArrayList<>()); }

    /** The screens name a linked account by its id_pi or by its bank's code (one link per bank). */
    private static boolean isLink(BankLink l, String id) { return l.idPi.equals(id) || l.bankCode.equals(id); }

    private static Map<String, Object> flatError(String code, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", code);
        m.put("error_code", code);
        m.put("error_description", description);
        m.put("message", description);
        return m;
    }

    private static Map<String, Object> success() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        return m;
    }

    private static Map<String, Object> kycJson(AuthRoutes.User u, Kyc k) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : k.data.keySet()) m.put(key, k.data.get(key).isJsonNull() ? null : k.data.get(key).getAsString());
        m.put("status", k.status);
        m.put("kyc_status", k.status == KYC_DONE ? 2 : 1);
        // In seconds, as the status screen reads it.
        m.put("created_time", String.valueOf(k.createdTime / 1000));
        m.put("phone", u.phone);
        if (!m.containsKey("full_name")) m.put("full_name", u.name);
        return m;
    }

    private static Map<String, Object> linkJson(BankLink l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id_pi", l.idPi);
        m.put("bank_code", l.bankCode);
        String n = l.cardNumber == null ? "" : l.cardNumber;
        m.put("card_number", n.length() > 4 ? "****" + n.substring(n.length() - 4) : n);
        // The default-account picker's rows show the account's number (BankInfo.accountNumber).
        m.put("account_number", m.get("card_number"));
        m.put("card_holder", l.holder);
        m.put("is_default", l.isDefault);
        // The detail screen's names (BankDetailResponse).
        m.put("card_name", l.holder);
        m.put("default", l.isDefault);
        m.put("is_active", true);
        // The cash-in and cash-out screens' names (BankInfo): the account, the link's token and id (sent back as id_pi).
        m.put("bank_acc", l.cardNumber);
        m.put("bank_token", l.idPi);
        m.put("bank_link_id", l.idPi);
        // The OTP step names the bank (BankInfo.bankName); the bank-link screen's rows and the source sheet show it as name (BankInfo.name).
        String[] bank = bankOf(l.bankCode);
        m.put("bank_name", bank == null ? null : bank[2]);
        m.put("name", m.get("bank_name"));
        return m;
    }

    private static Map<String, Object> loanJson(Loan l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lending_id", l.lendingId);
        m.put("loan_amount", l.amount);
        m.put("period_months", l.period);
        m.put("stage", l.stage);
        m.put("loan_name", l.name);
        // The user's permanent address, which the address step offers (LendingData.permanentAddress): the KYC keeps
        // none, so a fixed one from lending/address's lists (Ho Chi Minh, District 2, Ward 2).
        m.put("address", "25 Tran Nao");
        m.put("province_id", 2);
        m.put("district_id", 12);
        m.put("ward_id", 112);
        // The detail's branch (LendingItem.type): 2, a request sent for review with its amount, monthly payment and term.
        if ("review".equals(l.stage)) m.put("type", 2);
        // Annuity at 3.17 % a month, as the calculator screen shows it.
        if (l.period > 0) {
            double r = 0.0317;
            m.put("monthly_payment", Math.round(l.amount * r / (1 - Math.pow(1 + r, -l.period))));
        }
        return m;
    }

    static void register(Backend b) {
        // ---- KYC ----
        b.route("GET", "profile/kyc", r -> kycJson(AuthRoutes.userOf(r), kycOf(AuthRoutes.userOf(r))));
        b.route("POST", "profile/kyc", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Kyc k = kycOf(u);
            if (k.status == KYC_DONE) return flatError("kyc_exist", "The account is already verified");
            JsonObject body = r.json();
            if (!body.has("document_type") && !body.has("card_number") && !body.has("passport_number"))
                return flatError("invalid_data", "Identity data is missing");
            k.data = body;
            k.status = KYC_PENDING;
            k.createdTime = System.currentTimeMillis();
            k.reviewRequested = false;
            return success();
        });
        b.route("POST", "profile/kyc/request-review", r -> {
            Kyc k = kycOf(AuthRoutes.userOf(r));
            if (k.status != KYC_PENDING) return flatError("kyc_not_pending", "There is no KYC waiting for review");
            if (k.reviewRequested) return flatError("review_requested", "A review has already been requested");
            k.reviewRequested = true;
            return success();
        });
        b.route("POST", "profile/kyc/cancel", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Kyc k = kycOf(u);
            if (k.status == KYC_NONE) return flatError("kyc_not_found", "There is no KYC to cancel");
            KYC.remove(u.phone);
            WalletRoutes.accountOf(u).verified = false;
            return success();
        });
        // Test/operator hook: the reviewer's decision (status 200 approves, 4 rejects).
        b.route("POST", "stub/kyc/review", r -> {
            AuthRoutes.User u = AuthRoutes.USERS.get(r.field("phone"));
            if (u == null) return flatError("user_not_found", "No such user");
            Kyc k = kycOf(u);
            k.status = Integer.parseInt(r.field("status"));
            WalletRoutes.accountOf(u).verified = k.status == KYC_DONE;
            return success();
        });
        b.route("GET", "profile/kyc/get-extracted-info", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String back = r.query.get("urlBack"), front = r.query.get("urlFont"), passport = r.query.get("urlPassport");
            Map<String, Object> m = new LinkedHashMap<>();
            if (back == null && front == null && passport == null) {
                m.put("status", "invalid_picture");
                m.put("message", "No picture was sent");
                return m;
            }
            m.put("is_success", back != null);
            m.put("session_id", UUID.randomUUID().toString());
            // The front of the card shows its number and dates (the chip's access key).
            Kyc k = kycOf(u);
            if (front != null && k.cardNumber != null) {
                m.put("card_number", k.cardNumber);
                m.put("card_dob", k.cardDob);
                m.put("card_expiry", k.cardExpiry);
            }
            return m;
        });
        b.route("GET", "profile/kyc/verify-liveness-video", r -> {
            AuthRoutes.userOf(r);
            Map<String, Object> m = new LinkedHashMap<>();
            if (r.query.get("urlVideo") == null) return flatError("video_missing", "No video was sent");
            m.put("liveness_code", UUID.randomUUID().toString().substring(0, 8));
            // The liveness screen reads the check as an ActionResult: success, or an error.
            m.put("success", true);
            return m;
        });
        b.route("POST", "profile/update", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String email = r.field("email");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return flatError("invalid_email", "The e-mail address is not valid");
            if (email != null) kycOf(u).data.addProperty("email", email);
            if (r.field("image_avatar") != null) u.avatarUrl = r.field("image_avatar");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phone", u.phone);
            m.put("full_name", u.name);
            m.put("email", email);
            m.put("avatar_url", u.avatarUrl);
            return m;
        });

        // ---- Linked banks ----
        b.route("GET", "wallet/bank-link", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BankLink l : linksOf(AuthRoutes.userOf(r))) rows.add(linkJson(l));
            // The funding-source lists as the picker reads them (BankLinkListResponse).
            Map<String, Object> m = new LinkedHashMap<>();
            // The wallet itself (id_pi_type 1) comes first: the picker adopts banks[0] as the wallet.
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("id_pi_type", 1);
            wallet.put("id_pi_from", AuthRoutes.userOf(r).phone);
            wallet.put("bank_name", "My wallet");
            m.put("banks", new ArrayList<>(List.of(wallet)));
            m.put("linked_banks", rows);
            m.put("card_banks", new ArrayList<>());
            m.put("other_banks", new ArrayList<>());
            return m;
        });
        // The banks one can link here (WalletBanksResponse): TPBank (its card page, wallet/bank/tpb/add), BIDV (the bank's OTP,
        // wallet/bank/createLink), Visa cards (card entry); a bank the user has linked carries its link as linked_id.
        b.route("GET", "wallet/get-banks", r -> {
            List<BankLink> links = linksOf(AuthRoutes.userOf(r));
            List<Map<String, Object>> inOut = new ArrayList<>(), cards = new ArrayList<>();
            for (String[] bank : BANKS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bank_id", bank[0]);
                m.put("bank_code", bank[1]);
                m.put("bank_name", bank[2]);
                m.put("short_name", bank[2]);
                // What the bank's OTP step names as where its code goes (BankInfo.accountLabel / cardLabel).
                m.put("account_label", "the phone number registered for your " + bank[2] + " account");
                m.put("card_label", "the phone number registered with your " + bank[2] + " card");
                if (bank[3] != null) m.put("id_pi_type", Integer.parseInt(bank[3]));
                // The chooser shows each bank by its logo (BankInfo.logoUrl): a plain square in the bank's colour.
                m.put("logo_url", SocialRoutes.placeholder("logo-" + bank[1], Integer.parseInt(bank[4], 16)));
                for (BankLink l : links) if (l.bankCode.equals(bank[1])) m.put("linked_id", l.idPi);
                ("visa".equals(bank[1]) ? cards : inOut).add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list_bank_support_in_out", inOut);
            m.put("list_bank_support_only_in", new ArrayList<>());
            m.put("list_international_card", cards);
            return m;
        });
        b.route("GET", "wallet/bank-link/{id_pi}", r -> {
            for (BankLink l : linksOf(AuthRoutes.userOf(r)))
                if (isLink(l, r.pathParams.get("id_pi"))) return linkJson(l);
            return flatError("bank_not_found", "This bank is not linked");
        });
        b.route("POST", "wallet/bank-link/default", r -> {
            List<BankLink> links = linksOf(AuthRoutes.userOf(r));
            String id = r.field("idPi") != null ? r.field("idPi") : r.field("id_pi");
            BankLink found = null;
            for (BankLink l : links) if (isLink(l, id)) found = l;
            if (found == null) return flatError("bank_not_found", "This bank is not linked");
            for (BankLink l : links) l.isDefault = l == found;
            return success();
        });
        b.route("POST", "wallet/bank/unlink", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            List<BankLink> links = linksOf(u);
            String id = r.field("id_pi");
            boolean removed = links.removeIf(l -> isLink(l, id));
            if (!removed) return flatError("bank_not_found", "This bank is not linked");
            if (!links.isEmpty() && links.stream().noneMatch(l -> l.isDefault)) links.get(0).isDefault = true;
            WalletRoutes.accountOf(u).linked = !links.isEmpty();
            Map<String, Object> m = success();
            m.put("removed", true);
            return m;
        });
        b.route("POST", "wallet/bank/tpb/add", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String number = r.field("card_number");
            if (number == null || number.replace(" ", "").length() < 12) return flatError("invalid_card", "The card number is not valid");
            BankLink l = new BankLink();
            l.idPi = UUID.randomUUID().toString();
            l.bankCode = "tpbank";
            l.cardNumber = number.replace(" ", "");
            l.holder = r.field("card_name");
            List<BankLink> links = linksOf(u);
            l.isDefault = links.isEmpty();
            links.add(l);
            WalletRoutes.accountOf(u).linked = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id_pi", l.idPi);
            // The bank's own page, where the card holder confirms the link.
            m.put("url_pi", "http://localhost:" + Backend.PORT + "/stub/bank-page?id_pi=" + l.idPi);
            return m;
        });

        // Card/account link with the bank's OTP: createLink holds the link and sends the OTP, confirmLink checks it.
        b.route("POST", "wallet/bank/createLink", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String number = r.field("account_number");
            if (number == null || number.replace(" ", "").length() < 8) return flatError("invalid_card", "The card or account number is not valid");
            BankLink l = new BankLink();
            l.idPi = UUID.randomUUID().toString();
            l.bankCode = "bank-" + r.field("account_code");
            l.cardNumber = number.replace(" ", "");
            l.holder = r.field("account_name");
            PENDING_LINKS.put(u.phone + "/" + l.idPi, l);
            AuthRoutes.issueOtp(u.phone);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id_pi", l.idPi);
            return m;
        });
        b.route("POST", "wallet/bank/confirmLink", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String key = u.phone + "/" + r.field("id_pi");
            BankLink l = PENDING_LINKS.get(key);
            if (l == null) return flatError("transaction_failed", "There is no link waiting for this OTP");
            String otp = r.field("otp");
            if (otp == null || !otp.equals(AuthRoutes.OTPS.get(u.phone))) return flatError("incorrect_otp", "The OTP is not correct");
            PENDING_LINKS.remove(key);
            List<BankLink> links = linksOf(u);
            l.isDefault = links.isEmpty();
            links.add(l);
            WalletRoutes.accountOf(u).linked = true;
            return success();
        });

        // ---- Card entry for a gateway payment: the card source is checked, a gateway payment is created and confirmed ----
        b.route("POST", "bill-payment/validate-card-source", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            JsonObject card = r.json().has("card_source") ? r.json().getAsJsonObject("card_source") : new JsonObject();
            String number = card.has("card_number") ? card.get("card_number").getAsString() : "";
            String date = card.has("expiry_date") ? card.get("expiry_date").getAsString() : "";
            if (number.length() < 12) return flatError("invalid_card", "The card number is not valid");
            if (!date.matches("(0[1-9]|1[0-2])/\\d\\d")) return flatError("invalid_card_date", "The card date is not valid");
            int ym = Integer.parseInt(date.substring(3)) * 100 + Integer.parseInt(date.substring(0, 2));
            java.time.YearMonth now = java.time.YearMonth.now();
            int nowYm = now.getYear() % 100 * 100 + now.getMonthValue();
            // Domestic cards (type 5) give their expiry date, the others the date the card became effective.
            boolean domestic = r.json().has("id_pi_type") && r.json().get("id_pi_type").getAsInt() == 5;
            if (domestic ? ym < nowYm : ym > nowYm) return flatError("card_date_invalid", "The card cannot be used at this date");
            CARD_SOURCES.computeIfAbsent(u.phone, p -> new ArrayList<>()).add(number);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_valid", true);
            return m;
        });
        b.route("POST", "bill-payment/bill/create-gateway", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            JsonObject body = r.json();
            String amount = body.has("amount") ? body.get("amount").getAsString() : null;
            if (amount == null || !amount.matches("\\d+") || Long.parseLong(amount) <= 0) return flatError("invalid_amount", "The amount is not valid");
            if (!body.has("token") && (!body.has("account_number") || body.get("account_number").getAsString().length() < 12))
                return flatError("invalid_card", "The card number is not valid");
            String code = UUID.randomUUID().toString().substring(0, 12);
            GATEWAY_TXNS.put(code, u.phone + "/" + amount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", body.has("order_id") ? body.get("order_id").getAsString() : code);
            // A stored card (token) is charged at once; a typed card is authenticated on the card page first.
            if (body.has("token")) m.put("gateway_txn_code", code);
            else m.put("url", "http://localhost:" + Backend.PORT + "/stub/card-auth?txn=" + code);
            return m;
        });
        b.route("POST", "bill-payment/bill/confirm-gateway", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String txn = GATEWAY_TXNS.get(String.valueOf(r.field("txn_code")));
            if (txn == null || !txn.startsWith(u.phone + "/")) return flatError("transaction_not_found", "There is no such gateway payment");
            GATEWAY_TXNS.remove(r.field("txn_code"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", r.field("txn_code"));
            m.put("status", "success");
            m.put("amount", Long.parseLong(txn.substring(txn.indexOf('/') + 1)));
            return m;
        });

        // ---- Partner-bank account (tpbank): the identity it is opened with, then the portrait check ----
        b.route("GET", "wallet/bank/account/info", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Kyc k = kycOf(u);
            if (k.status != KYC_DONE) return flatError("kyc_not_verified", "The account's identity is not verified");
            // A new registration after the bank unlinked the account (is_retry): the old account is dropped.
            if ("true".equals(r.query.get("is_retry"))) BANK_ACCOUNTS.remove(u.phone + "/" + r.query.get("bank_code"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("phone", u.phone);
            m.put("email", k.data.has("email") ? k.data.get("email").getAsString() : null);
            m.put("identification_number", k.data.has("id_number") ? k.data.get("id_number").getAsString() : null);
            return m;
        });
        b.route("GET", "wallet/bank/account/checkExist", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            BankAccount a = BANK_ACCOUNTS.get(u.phone + "/" + r.query.get("bank_code"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_registered", a != null);
            if (a != null) {
                m.put("account_number", a.number);
                m.put("link_status", a.linkStatus);
                m.put("register_status", a.registerStatus);
            }
            return m;
        });
        b.route("GET", "wallet/bank/account/checkKyc", r -> {
            Kyc k = kycOf(AuthRoutes.userOf(r));
            if (k.status != KYC_DONE) return flatError("kyc_not_verified", "The account's identity is not verified");
            String portrait = r.query.get("url_portrait");
            if (portrait != null) k.portraitUrl = portrait;
            if (k.portraitUrl == null) return flatError("no_kyc_portrait", "A portrait is needed to open the account");
            return success();
        });

        // The identity confirm: the bank opens the account (pending) with the portrait and answers its account page.
        b.route("POST", "wallet/bank/account/cancelKyc", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            Kyc k = kycOf(u);
            if (k.status != KYC_DONE) return flatError("kyc_not_verified", "The account's identity is not verified");
            String key = u.phone + "/" + r.field("bank_code");
            if (BANK_ACCOUNTS.containsKey(key)) return flatError("account_existed", "An account at this bank is already registered");
            String portrait = r.field("url_selfie_front1") != null ? r.field("url_selfie_front1") : k.portraitUrl;
            if (portrait == null) return flatError("no_kyc_portrait", "A portrait is needed to open the account");
            BankAccount a = new BankAccount();
            a.number = String.valueOf(1_000_000_000L + Math.abs((long) key.hashCode()) % 9_000_000_000L);
            a.linkStatus = 1;
            a.registerStatus = 1;
            BANK_ACCOUNTS.put(key, a);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("data", "<html><body><h1>Account opening</h1><p>Account " + a.number + " for " + u.name
                + " is being opened.</p><p>E-mail: " + r.field("email") + "</p></body></html>");
            return m;
        });

        // ---- Partner wallet link (a partner app asks to link the user's wallet; confirmed with the password) ----
        b.route("GET", "partner/check-link", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String token = r.query.get("token_verify");
            if (token == null || !u.phone.equals(PARTNER_LINKS.get(token))) return flatError("token_invalid", "The link request is not valid or has expired");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mbp_code", "MBP-" + token);
            m.put("mbp_reference", "REF-" + token);
            m.put("countdown", 60);
            m.put("customer_name", u.name);
            m.put("customer_phone", u.phone);
            m.put("info", List.of(String.valueOf(u.name), u.phone));
            return m;
        });
        b.route("POST", "partner/confirm-link", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String token = r.field("token_verify");
            if (token == null || !u.phone.equals(PARTNER_LINKS.get(token))) return flatError("token_invalid", "The link request is not valid or has expired");
            String password = r.field("password");
            if (password == null || !password.equals(u.password)) return flatError("incorrect_password", "The password is not correct");
            PARTNER_LINKS.remove(token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result_code", 200);
            m.put("token", UUID.randomUUID().toString());
            m.put("signature", Integer.toHexString((u.phone + token).hashCode()));
            m.put("created_at", System.currentTimeMillis() / 1000);
            return m;
        });

        // ---- Partner account link (the partner's customer account, by the same token; confirmed by OTP) ----
        b.route("GET", "profile/customer/check-link", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String token = r.query.get("token_verify");
            if (token == null || !u.phone.equals(PARTNER_LINKS.get(token))) return flatError("token_link_invalid", "The link request is not valid or has expired");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("partner_code", "PARTNER");
            m.put("service_name", "Partner account");
            m.put("contract", token);
            m.put("phone", u.phone);
            m.put("status", "waiting");
            return m;
        });
        b.route("POST", "profile/customer/confirm-link", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String token = r.field("token_verify");
            if (token == null || !u.phone.equals(PARTNER_LINKS.get(token))) return flatError("token_link_invalid", "The link request is not valid or has expired");
            AuthRoutes.issueOtp(u.phone);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("detail", "otp_sent");
            return m;
        });

        // ---- Loans ----
        b.route("GET", "lending/config", r -> {
            AuthRoutes.userOf(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("marriage_statuses", options("Single", "Married"));
            m.put("education_statuses", options("High school", "College", "University"));
            m.put("relationships", options("Parent", "Spouse", "Sibling", "Colleague"));
            m.put("refs", options("Friend", "Relative"));
            m.put("purposes", options("Consumer goods", "Education", "Health"));
            return m;
        });
        b.route("GET", "lending/address", r -> {
            AuthRoutes.userOf(r);
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> locations = List.of(place(1, "Ha Noi"), place(2, "Ho Chi Minh")),
                    districts = List.of(place(11, "District 1"), place(12, "District 2")), wards = List.of(place(111, "Ward 1"), place(112, "Ward 2"));
            if (r.query.get("location_id") == null) m.put("locations", locations);
            else if (r.query.get("district_id") == null) m.put("districts", districts);
            else if (r.query.get("ward_id") == null) m.put("wards", wards);
            else {
                // An address's own ids (the permanent address the address form asks for): its province, district and ward,
                // each alone in its list, all three at once (AddressFragment keeps such an answer as that address).
                m.put("locations", locations.stream().filter(x -> x.get("id").toString().equals(r.query.get("location_id"))).toList());
                m.put("districts", districts.stream().filter(x -> x.get("id").toString().equals(r.query.get("district_id"))).toList());
                m.put("wards", wards.stream().filter(x -> x.get("id").toString().equals(r.query.get("ward_id"))).toList());
            }
            return m;
        });
        b.route("POST", "lending/init", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            for (Loan l : loansOf(u))
                if (!"done".equals(l.stage)) {
                    Map<String, Object> m = flatError("loan_request_existed", "A loan request is already open");
                    m.put("status_code", "loan_request_existed");
                    m.put("lending_id", l.lendingId);
                    return m;
                }
            Loan l = new Loan();
            l.lendingId = UUID.randomUUID().toString();
            JsonObject body = r.json();
            l.amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsLong() : 0;
            for (Map<String, Object> p : TransferRoutes.PROVIDERS)
                if (body.has("id_provider") && body.get("id_provider").getAsString().equals(p.get("id"))) l.name = (String) p.get("title");
            loansOf(u).add(l);
            Map<String, Object> m = loanJson(l);
            return m;
        });
        b.route("POST", "lending/create", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            JsonObject body = r.json();
            int period = body.has("period") && !body.get("period").isJsonNull() ? body.get("period").getAsInt() : 0;
            if (period < 4 || period > 12) return flatError("invalid_period", "The term must be 4 to 12 months");
            String id = body.has("id_loan_request") && !body.get("id_loan_request").isJsonNull() ? body.get("id_loan_request").getAsString() : null;
            Loan loan = null;
            for (Loan l : loansOf(u)) if (l.lendingId.equals(id)) loan = l;
            if (loan == null) return flatError("loan_not_found", "No such loan request");
            loan.period = period;
            if (body.has("amount") && !body.get("amount").isJsonNull()) loan.amount = body.get("amount").getAsLong();
            Map<String, Object> m = loanJson(loan);
            // Without an approved KYC the next step is the portrait; else the personal form.
            m.put("next_step", kycOf(u).status == KYC_DONE ? "" : "no_kyc_portrait");
            loan.stage = "profile";
            return m;
        });
        b.route("POST", "lending/update-profile", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            JsonObject body = r.json();
            String id = body.has("lending_id") && !body.get("lending_id").isJsonNull() ? body.get("lending_id").getAsString() : null;
            for (Loan l : loansOf(u))
                if (l.lendingId.equals(id)) {
                    l.profile = body;
                    l.stage = "review";
                    return loanJson(l);
                }
            return flatError("loan_not_found", "No such loan request");
        });
        // The portrait of a loan request without KYC; the loan screens read the outcome as code and message.
        b.route("POST", "lending/update-portrait", r -> {
            AuthRoutes.User u = AuthRoutes.userOf(r);
            String id = r.field("id_loan_request");
            Map<String, Object> m = new LinkedHashMap<>();
            Loan loan = null;
            for (Loan l : loansOf(u)) if (l.lendingId.equals(id)) loan = l;
            if (loan == null) {
                m.put("code", "loan_not_found");
                m.put("message", "No such loan request");
                return m;
            }
            String portrait = r.field("portrait_url");
            if (portrait == null) {
                m.put("code", "user_kyc_doc_unacceptable");
                m.put("message", "The portrait could not be read");
                return m;
            }
            kycOf(u).portraitUrl = portrait;
            loan.stage = "review";
            // The request, now with its portrait, waits for review: the screen offers the user's requests.
            m.putAll(loanJson(loan));
            m.put("code", "loan_request_existed");
            m.put("message", "Your loan request has its portrait and is being reviewed. See your requests?");
            return m;
        });
        b.route("GET", "lending/detail", r -> {
            for (Loan l : loansOf(AuthRoutes.userOf(r)))
                if (l.lendingId.equals(r.query.get("idLoanRequest"))) return loanJson(l);
            return flatError("loan_not_found", "No such loan request");
        });
        b.route("GET", "lending/list-request", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Loan l : loansOf(AuthRoutes.userOf(r))) rows.add(loanJson(l));
            return Backend.ok(rows);
        });
    }

    private static List<Map<String, Object>> options(String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("display_value", names[i]);
            m.put("value", i + 1);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> place(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("description_vn", name);
        return m;
    }
}
