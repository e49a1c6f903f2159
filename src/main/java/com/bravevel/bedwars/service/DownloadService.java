/*
 * Downloads one URL at a time into the app's external files folder and reports to the caller's
 * ResultReceiver. onStartCommand reads the URL and receiver extras, interrupts any earlier worker
 * and runs download on a new thread. The worker writes to a .part file, sends STATUS_PROCESS with
 * a percentage under PROGRESS each time the whole percent changes, then renames the file into
 * place and sends STATUS_OK; on any failure it deletes the part and sends STATUS_ERROR. Every
 * result goes through the main-thread handler, where send drops it unless its worker is still the
 * one held in thread.
 */
package com.bravevel.bedwars.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a mod file on its own thread and reports progress, success or failure to the
 * ResultReceiver it is given. Stopping the service ends the download with no result.
 */
public class DownloadService extends Service {

    public static final String URL = "url";
    public static final String RECEIVER = "receiver";
    public static final String PROGRESS = "progress";

    public static final int STATUS_PROCESS = 1;
    public static final int STATUS_OK = 2;
    public static final int STATUS_ERROR = 3;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The running download; null once the service is stopped.
     */
    private Thread thread;

    /**
     * Where the file of this URL is saved; IntentHelper hands the same file to Minecraft.
     */
    public static File getFile(Context context, String url) {
        // The name is the URL's last path segment, so .../mod1.mcaddon is saved as mod1.mcaddon,
        // and two URLs with the same last segment share one file.
        return new File(context.getExternalFilesDir(null), Uri.parse(url).getLastPathSegment());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra(URL);
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        // The old worker stops at its next read; anything it already queued is dropped by send,
        // because thread now points to the new worker.
        if (thread != null) thread.interrupt();
        thread = new Thread(() -> download(url, receiver));
        thread.start();
        // The system does not restart the service after killing it, so a killed download simply
        // ends.
        return START_NOT_STICKY;
    }

    private void download(String url, ResultReceiver receiver) {
        Thread current = Thread.currentThread();
        File part = null;
        try {
            File file = getFile(this, url);
            // Writing to the .part file keeps half-written data away from the final name that
            // getFile and IntentHelper read.
            part = new File(file.getPath() + ".part");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            // This is -1 when the server sends no length, and progress then stays 0 until the file
            // is done.
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (current.isInterrupted()) {
                        throw new IOException("stopped");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // The multiplication is done in long. For example, with a length of 20000,
                    // 8192 bytes give 40, 16384 give 81 and 20000 give 100.
                    int progress = length > 0 ? (int) (done * 100 / length) : 0;
                    // Sending only on change caps progress results at 101, one per whole percent,
                    // instead of one per 8 KB chunk.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        Bundle bundle = new Bundle();
                        bundle.putInt(PROGRESS, progress);
                        send(current, receiver, STATUS_PROCESS, bundle);
                    }
                }
            }
            // A stop that arrives after the last chunk still fails here, and a failed rename
            // leaves the part file for the catch to delete.
            if (current.isInterrupted() || !part.renameTo(file)) {
                throw new IOException("not saved");
            }
            send(current, receiver, STATUS_OK, null);
        } catch (Exception e) {
            // The part is still null when getFile or the URL threw before it was named.
            if (part != null) part.delete();
            send(current, receiver, STATUS_ERROR, null);
        }
    }

    /**
     * Delivers a result on the main thread, unless that download was stopped or replaced.
     */
    private void send(Thread worker, ResultReceiver receiver, int code, Bundle data) {
        main.post(() -> {
            // This check runs on the main thread, the same thread where onStartCommand and
            // onDestroy change thread. After onDestroy it is null, so nothing is delivered.
            if (worker == thread) receiver.send(code, data);
        });
    }

    @Override
    public void onDestroy() {
        if (thread != null) thread.interrupt();
        thread = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
