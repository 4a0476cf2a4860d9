// Stand-in for AndroidUtilCode's SpanUtils (com.blankj.utilcode.util.SpanUtils): builds styled
// text for a TextView, segment by segment. Each setter styles the segment appended last; create()
// sets the text on the view and returns it. Obfuscated names the app calls are kept beside the
// plain ones.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

public final class SpanUtils {

    private static final int UNSET = -1;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private CharSequence text;
    private int foregroundColor;
    private boolean hasForegroundColor;
    private int fontSize;
    private boolean fontSizeIsDp;
    private boolean strikethrough;
    private boolean bold;
    private ClickableSpan clickSpan;

    private SpanUtils(TextView textView) {
        this.textView = textView;
        resetStyle();
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        flush();
        this.text = text == null ? "" : text;
        return this;
    }

    public SpanUtils appendLine() {
        flush();
        this.text = System.lineSeparator();
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        hasForegroundColor = true;
        return this;
    }

    /** Size in pixels. */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /** Size in sp when isSp, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        fontSize = size;
        fontSizeIsDp = isSp;
        return this;
    }

    public SpanUtils setStrikethrough() {
        strikethrough = true;
        return this;
    }

    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        return this;
    }

    /** Makes the segment clickable, drawn in color, underlined when underline. */
    public SpanUtils setClickSpan(final int color, final boolean underline, final View.OnClickListener listener) {
        this.clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }

            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        };
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        if (textView != null) {
            textView.setText(builder);
        }
        return builder;
    }

    public SpannableStringBuilder get() {
        return builder;
    }

    // ---- the names the app calls ----

    public static SpanUtils IiiIlI1111iI(TextView textView) {
        return with(textView);
    }

    public SpanUtils il11iiIIl1I(CharSequence text) {
        return append(text);
    }

    public SpanUtils HklIiuMM3MQQiuv3cge3(CharSequence text) {
        return append(text);
    }

    public SpanUtils iI1iI1I1iiIl() {
        return appendLine();
    }

    public SpanUtils iiIlI1li1Ii1i(int color) {
        return setForegroundColor(color);
    }

    /** Size in pixels. */
    public SpanUtils iililIlI1IiII(int size) {
        return setFontSize(size);
    }

    public SpanUtils i1ilIl11IIllI() {
        return setStrikethrough();
    }

    public SpanUtils lI1llIlI1IIi(int color, boolean underline, View.OnClickListener listener) {
        return setClickSpan(color, underline, listener);
    }

    public SpannableStringBuilder i1I1lIIIlliili1() {
        return create();
    }

    public SpanUtils PXeEu9EqEQkaMyViJqaQ() {
        return setBold();
    }

    public SpannableStringBuilder g9HviL93BVVvFycE3vQv() {
        return create();
    }

    /**
     * Only foreground colour, font size, strikethrough, bold and click spans are applied here;
     * AndroidUtilCode's SpanUtils also offers segments such as background colour, italic,
     * underline and images.
     */
    private void flush() {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (hasForegroundColor) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSize != UNSET) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, flag);
        }
        if (strikethrough) {
            builder.setSpan(new StrikethroughSpan(), start, end, flag);
        }
        if (bold) {
            builder.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, flag);
        }
        if (clickSpan != null) {
            builder.setSpan(clickSpan, start, end, flag);
            if (textView != null && !(textView.getMovementMethod() instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        text = null;
        resetStyle();
    }

    private void resetStyle() {
        hasForegroundColor = false;
        fontSize = UNSET;
        fontSizeIsDp = false;
        strikethrough = false;
        bold = false;
        clickSpan = null;
    }
}
