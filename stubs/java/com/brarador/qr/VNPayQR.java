/*
 * Stand-in for the vendor QR SDK's entry point (the SDK is not served). It reads the EMVCo
 * merchant-presented QR format (ID, two-digit length, value; CRC-16/CCITT in tag 63) that VNPAY QR
 * codes use, recognizes a VNPAY code by its merchant-account GUID, and starts the stand-in
 * scanner (QRActivity) that reads camera frames with ZXing.
 *
 * What the parsed entity takes from the payload: 54 amount, 59 merchant name, 60 city,
 * 62/01 bill number, 62/02 mobile, 62/03 store label (terminal name), 62/05 reference label
 * (service), 62/06 customer label, 62/07 terminal label (terminal code), 62/08 purpose (item
 * note), VNPAY block sub 03 (charge billing). qrType: "03" for a bill (62/01 present), "02" for a
 * static QR without amount, "01" otherwise. The one item carries the whole payload as qrInfor.
 */
package com.brarador.qr;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class VNPayQR {
    /** The merchant-account GUID of VNPAY QR codes. */
    public static final String VNPAY_GUID = "A000000775";
    public static final int REQUEST_CODE = 258;

    private VNPayQR() { }

    public static Builder newBuilder() { return new Builder(); }

    /** True for a well-formed EMVCo payload with a valid CRC and a VNPAY merchant-account block. */
    public static boolean isVNPAYQR(String qr) {
        if (qr == null) return false;
        Map<String, String> tags = tlv(qr);
        if (tags == null || !"01".equals(tags.get("00")) || !crcValid(qr)) return false;
        return vnpayBlock(tags) != null;
    }

    /** The payload's fields, or null when it is not a VNPAY QR. */
    public static VnpayQRReturnEntity parsePayload(String qr) {
        if (!isVNPAYQR(qr)) return null;
        Map<String, String> tags = tlv(qr);
        Map<String, String> extra = tags.containsKey("62") ? tlv(tags.get("62")) : null;
        if (extra == null) extra = new LinkedHashMap<>();
        Map<String, String> block = vnpayBlock(tags);
        VnpayQRReturnEntity e = new VnpayQRReturnEntity();
        e.amount = tags.get("54");
        e.merchantName = tags.get("59");
        e.billNo = extra.get("01");
        e.terminalName = extra.get("03");
        e.service = extra.get("05");
        e.customerCode = extra.get("06");
        e.terminalCode = extra.get("07");
        e.chargeBilling = block.get("03");
        e.qrType = e.billNo != null ? "03" : (e.amount == null ? "02" : "01");
        VnpayQRReturnEntity.Address a = new VnpayQRReturnEntity.Address();
        a.cityName = tags.get("60");
        a.phone = extra.get("02");
        a.personName = e.merchantName;
        e.address = a;
        VnpayQRReturnEntity.Item item = new VnpayQRReturnEntity.Item();
        item.quantity = "1";
        item.qrInfor = qr;
        item.note = extra.get("08");
        e.items = new ArrayList<>();
        e.items.add(item);
        return e;
    }

    /** ID/length/value pairs in order, or null when the text does not split into them exactly. */
    static Map<String, String> tlv(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        int i = 0;
        while (i < s.length()) {
            if (i + 4 > s.length()) return null;
            String id = s.substring(i, i + 2);
            int len;
            try {
                len = Integer.parseInt(s.substring(i + 2, i + 4));
            } catch (NumberFormatException ex) {
                return null;
            }
            if (i + 4 + len > s.length()) return null;
            out.put(id, s.substring(i + 4, i + 4 + len));
            i += 4 + len;
        }
        return out;
    }

    private static Map<String, String> vnpayBlock(Map<String, String> tags) {
        for (int id = 26; id <= 51; id++) {
            String v = tags.get(String.valueOf(id));
            if (v == null) continue;
            Map<String, String> sub = tlv(v);
            if (sub != null && VNPAY_GUID.equals(sub.get("00"))) return sub;
        }
        return null;
    }

    /** The last tag must be 63 with four hex digits: CRC-16/CCITT-FALSE of everything before them. */
    static boolean crcValid(String s) {
        int at = s.length() - 8;
        if (at < 0 || !s.startsWith("6304", at)) return false;
        return crc16(s.substring(0, at + 4)).equalsIgnoreCase(s.substring(at + 4));
    }

    public static String crc16(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return String.format("%04X", crc);
    }

    public static final class Builder {
        String currencyType;
        String linkMerchant;
        String language;
        int theme;
        Class<? extends AppCallBack> callBack;
        String typeface;
        String typefaceBold;

        public Builder setCurrencyType(String v) { currencyType = v; return this; }
        public Builder setLinkMerchant(String v) { linkMerchant = v; return this; }
        public Builder setLanguage(String v) { language = v; return this; }
        public Builder setTheme(int v) { theme = v; return this; }
        public Builder setInfCallBack(Class<? extends AppCallBack> v) { callBack = v; return this; }
        public Builder setTypeface(String v) { typeface = v; return this; }
        public Builder setTypefaceBold(String v) { typefaceBold = v; return this; }

        /** Opens the scanner; what it reads goes to the callback class. */
        public void onStart(Activity activity) {
            Intent intent = new Intent(activity, QRActivity.class);
            if (callBack != null) intent.putExtra(QRActivity.EXTRA_CALLBACK, callBack.getName());
            activity.startActivity(intent);
        }

        /**
         * Parses a VNPAY QR read elsewhere. The SDK's own detail screen is not here: the stand-in
         * scanner returns the parsed entity at once, as JSON under "QR_RESPONSE", for REQUEST_CODE.
         */
        public void parse(Activity activity, String qr) {
            Intent intent = new Intent(activity, QRActivity.class);
            intent.putExtra(QRActivity.EXTRA_PARSE, qr);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
