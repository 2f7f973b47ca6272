/*
 * Extracts every entry of a zip stream into a base directory, recreating the entry tree beneath
 * it. unzip reads entries until getNextEntry returns null, turns backslashes into forward slashes,
 * resolves each name against the base, and rejects any whose canonical path lands outside it
 * before anything is written. Directory entries become directories; file entries get their parent
 * folders created and their bytes copied through a 4096-byte buffer. The zip stream is closed when
 * unzip returns or throws, so callers cannot read from it afterwards.
 */
package com.jalvono.allegiant.lib.data;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DefaultUnzipper implements Unzipper {
    private static final char WINDOWS_SLASH_CHAR = '\\';

    private static final char UNIX_SLASH_CHAR = '/';

    private static final String SLASH = "/";

    @Override
    public void unzip(ZipInputStream zipInputStream, File basePathFile) throws IOException {
        BufferedOutputStream bufferedOutputStream;
        // One buffer is reused for every entry.
        byte[] buffer = new byte[4096];

        try {
        while (true) {
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            if (zipEntry == null) {
                break;
            }

            String zipEntryName = zipEntry.getName();
            // Done before resolving, so a name like img\a.png lands in an img subdirectory and the
            // slash check below sees it.
            zipEntryName = convertWindowsSlashToUnix(zipEntryName);

            // The entry name is resolved as a file path under the base directory, so characters
            // not allowed in a URI, such as a space, are accepted.
            final URI fileURI = new File(basePathFile, zipEntryName).toURI();

            // Create directory or files
            File file = new File(fileURI);
            // An entry such as ../x.png resolves above the base and stops the whole extraction
            // with an IOException; entries already written stay on disk.
            ensureInsideBasePath(file, basePathFile, zipEntryName);
            if (zipEntry.isDirectory()) {
                file.mkdirs();
            } else {
                // A name without a slash sits directly in the base directory, which is expected to
                // exist already.
                if (containsSlash(zipEntryName)) {
                    createDirectory(zipEntryName, basePathFile);
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 4096);

                try {
                int c;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each file receives only its own bytes.
                while ((c = zipInputStream.read(buffer, 0, 4096)) != -1) {
                    bufferedOutputStream.write(buffer, 0, c);
                }
                bufferedOutputStream.flush();
                } finally {
                    bufferedOutputStream.close();
                }
            }
        }
        } finally {
            // Closes the caller's stream after the last entry, or when an exception ends extraction.
            zipInputStream.close();
        }
    }

    private void ensureInsideBasePath(File file, File basePathFile, String zipEntryName) throws IOException {
        String basePath = basePathFile.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Appending the separator keeps a sibling such as /data/base2 from passing as inside
        // /data/base, while the equality test admits the base itself.
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry " + zipEntryName + " is outside of the target directory");
        }
    }

    private String convertWindowsSlashToUnix(String zipEntryName) {
        return zipEntryName.replace(WINDOWS_SLASH_CHAR, UNIX_SLASH_CHAR);
    }

    /**
     * Joins the arguments with no separator added, so createPath("a", "b") gives ab; null or no
     * arguments gives null, and a null element is appended as the text null.
     */
    public static String createPath(String... arguments) {
        if (arguments == null || arguments.length == 0) {
            return null;
        }

        StringBuffer pathStringBuffer = new StringBuffer();

        for (String argument : arguments) {
            pathStringBuffer.append(argument);
        }

        return pathStringBuffer.toString();
    }

    public static boolean containsSlash(String zipEntry) {
        return zipEntry.contains(SLASH);
    }

    private URI createURI(String path) {
        try {
            return new URI(path);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Failed to URI from " + path + ", with error: " + e.getMessage());
        }
    }

    private boolean createDirectory(String zipEntryName, File file) {
        // Takes everything before the last slash, e.g. img/icons/a.png gives img/icons, and
        // creates that path under the base.
        String directoryPath = zipEntryName.substring(0, zipEntryName.lastIndexOf(SLASH));
        URI uri = new File(file, directoryPath).toURI();

        File directoryFile = new File(uri);
        if (!directoryFile.exists()) {
            return directoryFile.mkdirs();
        }
        return true;
    }

}
