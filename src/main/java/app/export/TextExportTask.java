/*
 * Writes a string to a .txt file as an AsyncTask. The constructor fixes the absolute path once,
 * onPreExecute reports the start, doInBackground creates missing folders and writes UTF-8 off the
 * main thread, and onPostExecute hands the Boolean outcome and that same path to the callback.
 */
package app.export;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import callback.ExportCallback;

/** Writes text to "name.txt" (UTF-8) in a folder off the main thread, then reports the file's path. */
public class TextExportTask extends AsyncTask<Void, Void, Boolean> {
    private final String outputPath;
    private final String content;
    private final ExportCallback callback;

    public TextExportTask(String dir, String name, String content, ExportCallback callback) {
        this.outputPath = new File(dir, name + ".txt").getAbsolutePath();
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File file = new File(outputPath);
        File parent = file.getParentFile();
        // If the parent folder cannot be created, the task ends with false before any file is
        // opened; an existing parent skips mkdirs.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            // A null content gives an empty file instead of a failure.
            writer.write(content == null ? "" : content);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (callback != null) {
            callback.onResult(success, outputPath);
        }
    }
}
