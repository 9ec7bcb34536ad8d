package com.dalletia.olduserandcompliance.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

public class StringUtils {

    /**
     * A keyword to colour and make clickable in a text.
     */
    public static class KeyWordClick {
        private final String keyWord;
        private final int color;
        private final View.OnClickListener listener;

        public KeyWordClick(String keyWord, int color, View.OnClickListener listener) {
            this.keyWord = keyWord;
            this.color = color;
            this.listener = listener;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public int getColor() {
            return color;
        }

        public View.OnClickListener getListener() {
            return listener;
        }
    }

    /**
     * Sets the text on the view with every occurrence of each keyword coloured and clickable.
     */
    public static void setCustomKeyWordClickSpan(TextView textView, String text, List<KeyWordClick> keyWords) {
        if (textView == null || text == null) return;
        SpannableString spannable = new SpannableString(text);
        if (keyWords != null) {
            for (final KeyWordClick keyWord : keyWords) {
                if (keyWord.getKeyWord() == null || keyWord.getKeyWord().isEmpty()) continue;
                int start = text.indexOf(keyWord.getKeyWord());
                while (start >= 0) {
                    int end = start + keyWord.getKeyWord().length();
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (keyWord.getListener() != null) {
                                keyWord.getListener().onClick(widget);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(keyWord.getColor());
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = text.indexOf(keyWord.getKeyWord(), end);
                }
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }
}
