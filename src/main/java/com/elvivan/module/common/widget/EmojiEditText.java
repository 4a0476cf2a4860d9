/*
 * An edit text that deletes any newly typed or pasted run of text containing a character matched
 * by a fixed pattern. A watcher added in each constructor inspects only the inserted range and
 * removes the whole range on a match, so the rest of the text is untouched.
 */
package com.elvivan.module.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * 文字过滤表情
 */
public class EmojiEditText extends AppCompatEditText {

    public Context context;

    public EmojiEditText(Context context) {
        super(context);
        this.context = context;
        addEmojiWatcher();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        addEmojiWatcher();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        addEmojiWatcher();
    }

    // 过滤 表情字符
    public final boolean containsEmoji(String source) {

        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDC00-\uD83E\uDFFF]|[\u2100-\u2BFF]|[\u3030\u303D\u3297\u3299]|[0-\u007F][\u20d0-\u20ff]|[\u00a9\u00ae]");

        // find() succeeds if any single character in the range matches, not the whole string.
        if (pattern.matcher(source).find()) {
            return true;
        }
        return false;
    }

    public final void addEmojiWatcher() {
        // 限制emoji表情的输入，当用户输入emoji表情时，直接删除
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only when the text grew. The checked range runs from start to
                // start + count. For example, replacing 1 char with 3 at index 5 checks indices 5
                // to 7.
                if (count - before >= 1) // 新增内容
                {
                    int startIndex = start;
                    int endIndex = start + count;
                    // Only the inserted part is checked, not the whole text.
                    CharSequence input = s.subSequence(startIndex, endIndex);
                    // The whole inserted range is removed, so pasting "ab" plus one matching
                    // character deletes all three. The deletion fires this callback again with
                    // count 0, so the growth check skips it and nothing loops.
                    if (containsEmoji(input.toString())) {
                        // 过滤
                        ((SpannableStringBuilder) s).delete(startIndex, endIndex);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
