/*
 * Walks shared storage on a background thread and collects matching files into a list. It then
 * sorts the list by modification time and hands it to the adapter on the main thread. searchFiles
 * recurses through folders down to MAX_DEPTH, uses isDocument to pick files by suffix, and fills
 * each FileInfo with the file's name, path, size and formatted time. tvEmpty shows a searching
 * message during the walk and an empty message if nothing is found.
 */
package com.obbetia.work.ui.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.work.R;
import com.obbetia.work.adapter.FileAdapter;
import com.obbetia.work.bean.FileInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists the documents (pdf, word, excel, ppt) found on the device's shared storage, newest
 * first. Tapping one returns it with RESULT_OK as a Serializable FileInfo under "pdfInfo".
 */
public class FileSearchActivity extends BaseActivity {

    /**
     * Folders deeper than this below the storage root are not searched.
     */
    private static final int MAX_DEPTH = 6;
    /**
     * A name matches when its lower-cased form ends with one of these, so a name such as
     * REPORT.PDF counts too.
     */
    private static final String[] SUFFIXES = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt"};

    private TextView tvEmpty;
    private FileAdapter mFileAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_file_search);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("选择文件");
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new FileAdapter(this);
        mFileAdapter.setItemOnClickListener(new FileAdapter.ItemOnClickListener() {
            @Override
            public void onClick(FileInfo item) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("pdfInfo", item);
                intent.putExtras(bundle);
                // The result is set before finish() so that it reaches the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(mFileAdapter);
    }

    @Override
    protected void initData() {
        tvEmpty.setText("正在查找文件…");
        tvEmpty.setVisibility(View.VISIBLE);
        // The walk over storage can take a while, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<FileInfo> files = new ArrayList<>();
                // The walk starts at depth 0 with the storage root itself.
                searchFiles(Environment.getExternalStorageDirectory(), 0, files);
                Collections.sort(files, new Comparator<FileInfo>() {
                    @Override
                    public int compare(FileInfo o1, FileInfo o2) {
                        // The time strings are fixed-width and zero-padded, so comparing them as
                        // text orders them by time. Putting o2 before o1 gives newest first. Files
                        // from the same minute keep their walk order because the sort is stable.
                        return o2.time.compareTo(o1.time);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter and views are touched only on the main thread, and not at
                        // all once the screen is closing.
                        if (isFinishing()) {
                            return;
                        }
                        mFileAdapter.setNewData(files);
                        if (files.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setText("暂无文件");
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Adds every document below dir to files. Hidden entries are skipped.
     */
    private void searchFiles(File dir, int depth, List<FileInfo> files) {
        // Example: the root is depth 0 and its subfolders are depth 1, so files up to six folders
        // down are listed, and a folder seven levels down returns here at once.
        if (dir == null || depth > MAX_DEPTH) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null for a folder that cannot be read, and such a folder is skipped.
        if (children == null) {
            return;
        }
        // A new formatter for each call keeps it confined to the walking thread.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (File child : children) {
            // Hidden folders are skipped as well, so nothing below them is walked.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                searchFiles(child, depth + 1, files);
            } else if (isDocument(child.getName())) {
                FileInfo info = new FileInfo();
                info.fileName = child.getName();
                info.filePath = child.getAbsolutePath();
                info.fileSize = child.length();
                // lastModified is in milliseconds; this minute-level text is what the sort
                // compares.
                info.time = format.format(new Date(child.lastModified()));
                files.add(info);
            }
        }
    }

    private boolean isDocument(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
