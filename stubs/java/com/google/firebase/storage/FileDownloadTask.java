// Stand-in for firebase-storage (com.google.firebase.storage.FileDownloadTask): no version is served.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** A download of one storage object into a local file, run on a background thread. */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final Task<TaskSnapshot> task = source.getTask();

    static FileDownloadTask start(final String bucketUrl, final String path, final Uri destination) {
        final FileDownloadTask download = new FileDownloadTask();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                download.run(bucketUrl, path, destination);
            }
        });
        return download;
    }

    private void run(String bucketUrl, String path, Uri destination) {
        if (bucketUrl == null || bucketUrl.isEmpty()) {
            source.setException(new IOException("No storage bucket is configured; object " + path + " not downloaded"));
            return;
        }
        HttpURLConnection connection = null;
        try {
            String base = bucketUrl.endsWith("/") ? bucketUrl : bucketUrl + "/";
            connection = (HttpURLConnection) new URL(base + path).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // A non-200 response fails the task with a plain IOException, where the library
                // fails downloads with a StorageException that carries an error code.
                throw new IOException("Object " + path + " could not be downloaded: HTTP " + code);
            }
            long total = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(destination.getPath()))) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            source.setResult(new TaskSnapshot(total));
        } catch (Exception e) {
            source.setException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The state of a finished download. */
    public static class TaskSnapshot {
        private final long bytes;

        TaskSnapshot(long bytes) {
            this.bytes = bytes;
        }

        public long getBytesTransferred() {
            return bytes;
        }

        /**
         * Only one snapshot is made, after the whole body is written, so this gives the same count
         * as getBytesTransferred. The library also reports snapshots while a download runs, with
         * the total taken from the object's size.
         */
        public long getTotalByteCount() {
            return bytes;
        }
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(Activity activity, OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(Executor executor, OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
