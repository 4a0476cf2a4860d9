// Stand-in for the Tencent X5 (TBS) office-file reader view: the X5 engine is not here. Spreadsheets
// (.xlsx) it shows itself, plainly: the first sheet's cells as a table of texts (numbers, shared and
// inline strings; no styles), read with java.util.zip and Android's XmlPullParser. For any other file
// preOpen answers false and the caller takes its cannot-open path.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Xml;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String fileExtension, boolean isTempFile) {
        return "xlsx".equalsIgnoreCase(fileExtension);
    }

    /** Shows the spreadsheet at the bundle's "filePath"; a file it can't read shows nothing. */
    public void openFile(Bundle bundle) {
        removeAllViews();
        List<List<String>> rows;
        try {
            rows = readSheet(bundle.getString("filePath"));
        } catch (Exception e) {
            return;
        }
        TableLayout table = new TableLayout(getContext());
        for (List<String> cells : rows) {
            TableRow row = new TableRow(getContext());
            for (String cell : cells) {
                TextView text = new TextView(getContext());
                text.setText(cell);
                text.setPadding(16, 8, 16, 8);
                row.addView(text);
            }
            table.addView(row);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        scroll.addView(table);
        addView(scroll);
    }

    public void onStop() {
    }

    /** The first sheet's rows of cell texts, in order (empty cells left out). */
    private static List<List<String>> readSheet(String path) throws Exception {
        Map<String, byte[]> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("xl/sharedStrings.xml") || e.getName().equals("xl/worksheets/sheet1.xml")) {
                    parts.put(e.getName(), bytes(zip));
                }
            }
        }
        List<String> shared = new ArrayList<>();
        if (parts.containsKey("xl/sharedStrings.xml")) {
            XmlPullParser p = parser(parts.get("xl/sharedStrings.xml"));
            StringBuilder item = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG && p.getName().equals("si")) item = new StringBuilder();
                else if (ev == XmlPullParser.START_TAG && p.getName().equals("t") && item != null) item.append(p.nextText());
                else if (ev == XmlPullParser.END_TAG && p.getName().equals("si") && item != null) shared.add(item.toString());
            }
        }
        List<List<String>> rows = new ArrayList<>();
        XmlPullParser p = parser(parts.get("xl/worksheets/sheet1.xml"));
        List<String> row = null;
        String type = null;
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
            if (ev == XmlPullParser.START_TAG) {
                if (p.getName().equals("row")) {
                    row = new ArrayList<>();
                    rows.add(row);
                } else if (p.getName().equals("c")) {
                    type = p.getAttributeValue(null, "t");
                } else if ((p.getName().equals("v") || p.getName().equals("t")) && row != null) {
                    String value = p.nextText();
                    row.add("s".equals(type) ? shared.get(Integer.parseInt(value.trim())) : value);
                }
            }
        }
        return rows;
    }

    private static XmlPullParser parser(byte[] xml) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new ByteArrayInputStream(xml), "UTF-8");
        return p;
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
