/*
 * Builds link-styled text for the consent screens. makeText finds every occurrence of the
 * user-agreement and privacy-policy strings in a message, colours each one and makes it clickable,
 * and routes taps to a ClickCallBack. getIndex supplies the start offsets of those occurrences,
 * and formatSpanned turns a plain string with angle-bracket markers into coloured HTML.
 */
package com.dalletia.olduserandcompliance.util;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalletia.XCSUPrivacySDK;
import com.dalletia.olduserandcompliance.R;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {
    /**
     * Both link texts are read from string resources once, when the class is first loaded, so the
     * SDK must hold its application by then, and a later locale change does not update them.
     */
    public static String USER_PROTOCOL  = XCSUPrivacySDK.instance().getApplication().getResources().getString(R.string.ad_compliance_tv_user);
    public static String PRIVACY_PROTOCOL = XCSUPrivacySDK.instance().getApplication().getResources().getString(R.string.ad_compliance_tv_pro);

    public static void makeText(TextView text, String string, ClickCallBack callBack){
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        // Offsets for both strings go into one list, and each offset is tested against the user
        // text first and the privacy text second to pick the span and callback.
        List<Integer> integers = getIndex(string, USER_PROTOCOL);
        integers.addAll(getIndex(string, PRIVACY_PROTOCOL));
        for (Integer inte : integers){
            String sstr = string.substring(inte, inte + USER_PROTOCOL.length());
            // The bounds check leaves pstr empty when the privacy text would run past the end, so
            // equals fails there and no substring is taken.
            String pstr = inte + PRIVACY_PROTOCOL.length() <= string.length() ? string.substring(inte, inte + PRIVACY_PROTOCOL.length()) : "";
            if (USER_PROTOCOL.equals(sstr)){
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        callBack.onUserProtocolClick();
                    }
                }, inte, inte + USER_PROTOCOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#14A0F7")), inte, inte + USER_PROTOCOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if (PRIVACY_PROTOCOL.equals(pstr)){
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        callBack.onPrivacyProtocolClick();
                    }
                }, inte, inte + PRIVACY_PROTOCOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#14A0F7")), inte, inte + PRIVACY_PROTOCOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod is needed for taps on the ClickableSpan ranges to reach onClick.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(builder);
    }

    /**
     * Returns the start offsets of non-overlapping matches. It cuts the string after each match
     * and keeps a running length. For "abXabX" and "X" the cuts add 3 and then 3, which gives [2,
     * 5].
     */
    public static List<Integer> getIndex(String totalString, String childString){
        List<Integer> list = new ArrayList<>();
        int index = 0;
        while (totalString.indexOf(childString) != -1){
            index += totalString.substring(0, totalString.indexOf(childString) + childString.length()).length();
            list.add(index - childString.length());
            totalString = totalString.substring(totalString.indexOf(childString) + childString.length());
        }
        return list;
    }

    /**
     * Each "<" becomes an opening font tag in the given colour, each ">" becomes a closing tag,
     * and each newline becomes a line break, so "a<b>c" renders b coloured; any real angle
     * brackets in the text turn into tags as well.
     */
    public static Spanned formatSpanned(String text, String color){
        return Html.fromHtml(text
                .replace("<", "<font color=\"" + color + "\">")
                .replace(">", "</font>")
                .replace("\n", "<br />"));
    }

    public interface ClickCallBack{
        void onUserProtocolClick();
        void onPrivacyProtocolClick();
    }
}
