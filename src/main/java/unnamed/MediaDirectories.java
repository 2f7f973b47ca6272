/*
 * Keeps a shared static list of two public media folders, the pictures folder and then the camera
 * (DCIM) folder, and gives each instance its own list of file observers, which starts out empty.
 */
package unnamed;

import android.os.Environment;

import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaDirectories {
    public static final List<File> mediaDirectories;

    static {
        File[] fileArr = new File[2];
        fileArr[0] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        fileArr[1] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        mediaDirectories = CollectionsKt.listOf(fileArr);
    }

    public final ArrayList<FileObserver> files = new ArrayList<>();
}
