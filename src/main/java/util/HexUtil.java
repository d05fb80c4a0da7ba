package util;

import java.util.Locale;

public class HexUtil {

    /** "0A1b" -> {0x0A, 0x1B}; spaces are skipped, an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        String digits = hex.replace(" ", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The first len bytes as upper-case hex, two digits each. */
    public static String bytesToHex(byte[] bytes, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(String.format(Locale.US, "%02X", bytes[i]));
        }
        return sb.toString();
    }
}
