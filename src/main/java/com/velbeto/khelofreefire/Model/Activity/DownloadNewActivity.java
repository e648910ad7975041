/*
 * Shows details of an available update passed in the Intent. On a button press, it downloads the
 * APK into app-specific external storage and launches the system package installer. The click
 * first shows a modal progress dialog, then downloadApk streams the file on an OkHttp worker
 * thread. Percentage updates and completion are posted back to the UI thread, where
 * onDownloadComplete hands the file to installApk for delivery through a FileProvider URI. The
 * progressDialog field is shared by the click handler and every callback, so showProgressDialog
 * must run before downloadApk.
 */
package com.velbeto.khelofreefire.Model.Activity;

import resources.R;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadNewActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public Button update;

    public String apkLink, changelogs, version, date;

    public TextView dateView, versionView, changelogsView, status;
    public String downloadLink;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.download_new_activity);
        update = findViewById(R.id.updateButton);
        apkLink = getIntent().getStringExtra("link");
        changelogs = getIntent().getStringExtra("changelogs");
        version = getIntent().getStringExtra("version");
        date = getIntent().getStringExtra("date");

        //update textview
        dateView = findViewById(R.id.dateText);
        versionView = findViewById(R.id.versionText);
        changelogsView = findViewById(R.id.changelogsText);
        status = findViewById(R.id.statusText);

        downloadLink = apkLink;

        dateView.setText("Updated on: "+date);
        versionView.setText("New Version: V" + version);
        changelogsView.setText(changelogs);

        // The fixed file name means each download overwrites the previous one. The file also has
        // to lie within the paths configured for the FileProvider, or getUriForFile in installApk
        // throws.
        String destinationPath = getExternalFilesDir(null) + "/downloaded_app.apk";

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            showProgressDialog();
            downloadApk(apkLink,destinationPath);
            }
        });
    }

    /**
     * A non-cancelable horizontal dialog with a 0 to 100 scale, matching the whole-number
     * percentage computed in downloadApk.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Download Update");
        progressDialog.setMessage("Downloading, please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
    }

    private void downloadApk(String apkUrl, String destinationPath) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(apkUrl).build();

        // enqueue delivers both callbacks on an OkHttp background thread, which is why every
        // dialog and Toast change below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(DownloadNewActivity.this, "Download failed. Please check your network.", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // try-with-resources closes the body stream and the output file on both
                    // success and error.
                    try (InputStream inputStream = response.body().byteStream();
                         FileOutputStream outputStream = new FileOutputStream(destinationPath)) {

                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        long totalBytes = response.body().contentLength();
                        long downloadedBytes = 0;

                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            downloadedBytes += bytesRead;
                            outputStream.write(buffer, 0, bytesRead);

                            if (totalBytes > 0) { // -1 when the server sends no length
                                // Multiplying before dividing keeps integer precision. For
                                // 2,048,000 of 8,192,000 bytes this gives 204,800,000 / 8,192,000
                                // = 25. With no known length, the bar stays at 0.
                                int progress = (int) ((downloadedBytes * 100) / totalBytes);
                                // progress is a fresh local on each pass, so the lambda can
                                // capture it. One UI post is made per read of up to 4096 bytes.
                                runOnUiThread(() -> progressDialog.setProgress(progress));
                            }
                        }

                        outputStream.flush();
                    } catch (IOException e) {
                        // Reusing the failure path dismisses the dialog and shows the network
                        // toast, and the return skips the install step.
                        onFailure(call, e);
                        return;
                    }

                    // Installation starts only after the whole stream has been written, flushed
                    // and closed.
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        onDownloadComplete(destinationPath);
                    });
                } else {
                    // A non-success reply closes the response and only dismisses the dialog, with
                    // no message and no install.
                    response.close();
                    runOnUiThread(() -> progressDialog.dismiss());
                }
            }
        });
    }

    private void onDownloadComplete(String filePath) {
        // Handle post-download actions (e.g., install the APK)
        installApk(filePath);
    }

    private void installApk(String filePath) {
        File file = new File(filePath);
        // The authority must be the package name plus ".provider", matching the declared
        // FileProvider. This content URI lets the installer read a file that is private to this
        // app.
        Uri uri = FileProvider.getUriForFile(DownloadNewActivity.this, getApplicationContext().getPackageName() + ".provider", file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK runs the installer in its own task, and READ_URI_PERMISSION gives it temporary
        // read access to the content URI.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }
}
