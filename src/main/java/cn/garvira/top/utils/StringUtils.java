/*
 * Formatting helpers for money amounts, thousands separators, HTML text and resource strings.
 */
package cn.garvira.top.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtils {
    public static String CentTuYuan(int totleCent) {
        DecimalFormat df = new DecimalFormat("0.0");
        // Divides cents by 100 and keeps one decimal, e.g. 1234 becomes "12.3". DecimalFormat uses
        // the default locale's symbols.
        return df.format(totleCent / 100f);
    }

    public static String format(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Rounds HALF_UP to two places, e.g. 3.14159 gives "3.14" and 2.5 gives "2.50".
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(num);
    }

    public static String strAddComma(String p) {
        String str;
        if (p == null) {
            str = "";
        } else {
            str = p;
        }
        String shuzi = ""; //整数部分
        String xiaoshu = ""; //小数部分
        // Only the part before the first dot is grouped; the dot and everything after it are
        // appended unchanged.
        if (str.contains(".")) {//有小数点
            shuzi = str.substring(0, str.indexOf("."));
            xiaoshu = str.substring(str.indexOf("."), str.length());
        } else {
            shuzi = str;
        }

        StringBuilder buffer = new StringBuilder(shuzi);
        String s = buffer.reverse().toString(); //把字符串倒转，即取反
        // Works on the reversed digits so that groups of three are cut from the right.
        // "1234567.89" reverses to "7654321", becomes "765,432,1" and reverses back to
        // "1,234,567.89". When the length is a multiple of three the loop leaves a trailing comma,
        // which is removed below.
        String four = "";
        //每隔三个数字加一个逗号
        for (int i = 0; i < s.length(); i++) {
            if ((i + 1) * 3 > s.length()) {
                String s1 = four + s.substring(i * 3, s.length());
                four = s1;
                break;
            }
            four = four + s.substring(i * 3, i * 3 + 3) + ",";
        }
        if (four.endsWith(",")) {
            four = four.substring(0, four.length() - 1);
        }
        String s1 = new StringBuilder(four).reverse().toString() + xiaoshu;
        return s1;
    }

    public static Spanned formatSpanned(String text, String color) {
        String replace = text.replace("<", "<font color=\"" + color + "\">");
        String str = replace.replace(">", "</font>");
        // Newlines become <br /> because Html.fromHtml treats raw line breaks as plain whitespace.
        str = str.replace("\n", "<br />");
        return Html.fromHtml(str);
    }

    public static String getString(Context context, int id) {
        if (context != null && context.getResources() != null)
            return context.getResources().getString(id);
        return "";
    }
}
