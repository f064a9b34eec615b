/*
 * A TextWatcher rebuilds the whole text after every edit and rewrites it only when the grouping
 * changed, then puts the cursor back by digit count.
 */
package com.qh.fw.base.widgets.bank;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 输入银行卡号时每 4 位自动加一个空格，例如 "6222 0212 3456 7890"。getText() 含空格，调用方自己去掉。
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only spaces are stripped, so any other character is grouped like a digit;
                // "62220" becomes "6222 0".
                String digits = s.toString().replace(" ", "");
                StringBuilder spaced = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        spaced.append(' ');
                    }
                    spaced.append(digits.charAt(i));
                }
                // The replace below fires afterTextChanged again, but that pass finds the text
                // already grouped and stops, so there is no loop.
                if (!spaced.toString().equals(s.toString())) {
                    // The cursor stays behind the same digit it was behind before the spaces moved.
                    int digitsBefore = s.subSequence(0, getSelectionEnd()).toString().replace(" ", "").length();
                    s.replace(0, s.length(), spaced);
                    // A space follows each full group of four: 5 digits before the cursor give
                    // position 5 + 1 = 6, 4 give 4, and 0 give 0.
                    setSelection(digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0));
                }
            }
        });
    }
}
