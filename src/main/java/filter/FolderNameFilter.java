package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps out of a typed name the characters that a file or folder name cannot hold
 * (\ / : * ? " < > | and line breaks), since the name also names the exported files.
 */
public class FolderNameFilter implements InputFilter {
    private static final String FORBIDDEN = "\\/:*?\"<>|\n\r";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (FORBIDDEN.indexOf(c) >= 0) {
                if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
