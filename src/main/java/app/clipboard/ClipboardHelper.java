package app.clipboard;

import android.content.Context;

/** Puts a text on the system clipboard; see clipboard.ClipboardHelper. */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void copyText(Context context, String text) {
        clipboard.ClipboardHelper.copyText(context, text);
    }
}
