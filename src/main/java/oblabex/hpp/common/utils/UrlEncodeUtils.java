/*
 * Wraps java.net URL encoding and decoding with a fixed UTF-8 charset, so callers get a String
 * back without handling the checked charset exception.
 */
package oblabex.hpp.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlEncodeUtils {
    /**
     * url编码
     *
     * @param str 编码前
     * @return 编码后
     */
    public static String urlEncode(String str) {
        String encode = "";
        try {
            // Uses form encoding: a space becomes "+" and reserved characters become %XX of their
            // UTF-8 bytes, so "a b&c" gives "a+b%26c"; a null str throws rather than returning.
            encode = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return encode;
    }

    /**
     * url解码
     *
     * @param str 解码前
     * @return 解码后
     */
    public static String urlDecode(String str) {
        String decode = "";
        try {
            // Reverses urlEncode, so "a+b%26c" gives "a b&c"; a malformed escape such as "%G1"
            // throws IllegalArgumentException, which this catch does not handle.
            decode = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return decode;
    }
}
