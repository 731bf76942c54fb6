package ua.com.vassiliev.androidfilebrowser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the copy-in file browser component (no registry serves it): lists the files of
 * the folder given in the extra directoryPath; a tapped folder is opened, and a tapped file is
 * returned in the extra filePathRet.
 */
public class FileBrowserActivity extends Activity {

    public static final String EXTRA_DIRECTORY = "ua.com.vassiliev.androidfilebrowser.directoryPath";
    public static final String EXTRA_FILE_PATH = "ua.com.vassiliev.androidfilebrowser.filePathRet";

    private final List<File> files = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                if (file.isDirectory()) {
                    show(file);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE_PATH, file.getAbsolutePath()));
                    finish();
                }
            }
        });
        String directory = getIntent().getStringExtra(EXTRA_DIRECTORY);
        show(new File(directory != null ? directory : "/"));
    }

    private void show(File directory) {
        files.clear();
        File[] list = directory.listFiles();
        if (list != null) {
            Arrays.sort(list);
            files.addAll(Arrays.asList(list));
        }
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
