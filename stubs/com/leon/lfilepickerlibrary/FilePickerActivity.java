// Stand-in for LFilePicker's picking screen (com.leon.lfilepickerlibrary): the files on the phone's
// storage whose names end as the filter says, up to "maxNum" chosen; "确定" returns their paths as
// the string list "paths".
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks the whole external storage tree in onCreate and shows every file whose name ends with a
 * filter entry in one flat list, unlike LFilePicker, which browses one folder at a time. A missing
 * or empty filter therefore lists no file here.
 */
public class FilePickerActivity extends Activity {
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] filter = getIntent().getStringArrayExtra("filter");
        int maxNum = getIntent().getIntExtra("maxNum", 1);
        collect(Environment.getExternalStorageDirectory(), filter == null ? new String[0] : filter);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > maxNum) {
                list.setItemChecked(position, false);
            }
        });
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            ArrayList<String> chosen = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                if (list.isItemChecked(i)) {
                    chosen.add(paths.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", chosen));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(ok);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }

    private void collect(File dir, String[] filter) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, filter);
                continue;
            }
            for (String ending : filter) {
                if (file.getName().endsWith(ending)) {
                    paths.add(file.getAbsolutePath());
                    break;
                }
            }
        }
    }
}
