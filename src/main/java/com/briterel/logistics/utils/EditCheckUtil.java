/*
 * Checks input strings with regular expressions; ID and bank card numbers are also checked with
 * date and checksum rules. Every method returns false for null instead of throwing.
 */
package com.briterel.logistics.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 输入内容校验：手机号、身份证号、银行卡号、邮箱、数字
 */
public class EditCheckUtil {

    /**
     * 手机号：1开头的11位数字，第二位3-9
     */
    public static boolean isMobileNO(String mobiles) {
        if (mobiles == null) {
            return false;
        }
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 身份证号：15位（旧号）或18位，出生日期须有效，18位的校验码须正确
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and upper-casing mean surrounding spaces and a lowercase x check digit are
        // accepted.
        String id = idCard.trim().toUpperCase();
        String birth;
        if (id.length() == 18) {
            if (!Pattern.matches("^\\d{17}[0-9X]$", id)) {
                return false;
            }
            // For 18 digits, characters 6 to 13 are yyyyMMdd; the 15-digit form holds only yyMMdd
            // and is read as a 1900s date.
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            if (!Pattern.matches("^\\d{15}$", id)) {
                return false;
            }
            birth = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        if (id.length() == 18) {
            int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Each of the first 17 digits is multiplied by its weight and summed, and sum % 11
                // indexes checkCodes. A remainder of 2, for example, requires 'X' as the last
                // character.
                sum += (id.charAt(i) - '0') * weight[i];
            }
            return checkCodes[sum % 11] == id.charAt(17);
        }
        return true;
    }

    /**
     * 银行卡号：15到19位数字，末位为Luhn校验位
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !Pattern.matches("^\\d{15,19}$", cardId)) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walking from the last digit, every second digit is doubled and 9 is subtracted when the
        // result exceeds 9, so a doubled 7 counts as 5. The total must be a multiple of 10.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int n = cardId.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    public static boolean checkEmail(String email) {
        if (email == null) {
            return false;
        }
        // Accepts word characters, dots, plus and minus before the "@", and dot-separated labels
        // after it, with a final label of at least two letters.
        return Pattern.matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", email);
    }

    /**
     * 是否全为数字
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        return Pattern.matches("^[0-9]+$", str);
    }
}
