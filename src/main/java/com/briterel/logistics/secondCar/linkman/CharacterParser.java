/*
 * Turns text into a sort key by replacing each Chinese character with one lowercase letter.
 * getSelling walks the string, keeps ASCII as it is and asks firstLetter for every other
 * character. firstLetter encodes the character in GB2312, forms a code from its two bytes and
 * finds which range of SEC_POS_VALUE holds it. A single shared instance is reached through
 * getInstance and keeps no state between calls.
 */
package com.briterel.logistics.secondCar.linkman;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音（用于品牌按字母排序）：每个汉字取其拼音首字母，其它字符原样保留。
 * 首字母按GB2312一级汉字的区位码区间查表得出（一级汉字按拼音排列）；二级汉字和GB2312以外的字符原样保留。
 */
public class CharacterParser {

    /**
     * 一级汉字中各拼音首字母的起始区位码（区号*100+位号），最后一项为一级汉字的结束位置
     */
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * FIRST_LETTER[i] is the letter for codes from SEC_POS_VALUE[i] up to, but not including,
     * SEC_POS_VALUE[i + 1], so it has one entry fewer than SEC_POS_VALUE.
     */
    private static final char[] FIRST_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 把一串文字转成拼音首字母串，例如“东风”得到“df”，“JAC江淮”得到“JACjh”
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // A null input gives an empty key instead of throwing.
        if (chs == null) {
            return "";
        }
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            // Characters below 128 are ASCII and already sortable, so Latin letters keep their
            // case.
            if (c < 128) {
                buffer.append(c);
            } else {
                char letter = firstLetter(c);
                buffer.append(letter == 0 ? c : letter);
            }
        }
        return buffer.toString();
    }

    /**
     * 一个汉字的拼音首字母，查不到时为0
     */
    private char firstLetter(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        // Anything that does not encode to exactly two bytes is not looked up.
        if (bytes.length != 2) {
            return 0;
        }
        // Subtracting 160 from each unsigned byte gives zone and position. For example, bytes 0xB6
        // 0xAB give 22 and 11 and code 2211, which lies in [2078, 2274) and returns
        // FIRST_LETTER[3], 'd'.
        int area = (bytes[0] & 0xff) - 160;
        int position = (bytes[1] & 0xff) - 160;
        int code = area * 100 + position;
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (code >= SEC_POS_VALUE[i] && code < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        // Codes below 1601 or from 5590 up give 0, and getSelling then keeps the original
        // character.
        return 0;
    }
}
