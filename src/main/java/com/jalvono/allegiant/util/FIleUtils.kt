/*
 * Deletes the whole parent directory of a given file and pulls the last path segment out of a URL.
 * Deletion goes depth-first through the private deleteRecursive, and failures are only printed,
 * never thrown or returned. URL parsing failures are likewise reduced to an empty result.
 */
package com.jalvono.allegiant.util

import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

class FIleUtils {
    companion object {
        /**
         * Deletes children before their directory because a non-empty directory cannot be deleted;
         * it stops at the first child that fails and returns false, leaving the rest in place. A
         * null listFiles result skips straight to deleting the directory itself.
         */
        private fun deleteRecursive(fileOrDirectory: File): Boolean {
            if (fileOrDirectory.isDirectory) {
                val files = fileOrDirectory.listFiles()
                if (files != null) {
                    for (child in files) {
                        if (!deleteRecursive(child)) {
                            return false
                        }
                    }
                }
            }
            return try {
                fileOrDirectory.delete()
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun checkIfFilesOrDirectoryExistAndDelete(file: File) {
            val folder = file.parentFile
            try {
                when {
                    folder != null && folder.exists() && folder.isDirectory -> {
                        deleteRecursive(folder)
                        println("All files and directories in $folder deleted.")
                    }

                    else -> println("$folder either does not exist or is not a directory.")
                }
            } catch (e: SecurityException) {
                println("SecurityException occurred: ${e.message}")
            } catch (e: IOException) {
                println("IOException occurred: ${e.message}")
            } catch (e: Exception) {
                println("Exception occurred: ${e.message}")
            }
        }

        @JvmStatic
        fun getFilenameFromUrl(url: String) : String {
            return try {
                val u = URL(url)
                u.query
                val segment =
                    if (u.path?.isNotEmpty() == true) u.path.split("/".toRegex()).dropLastWhile { it.isEmpty() } else listOf()
                if (segment.isNotEmpty()) {
                    segment.last().run {
                        if (this.contains("?")) this.substring(
                            0,
                            this.indexOf("?")
                        ) else this
                    }
                } else ""
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                ""
            }
        }
    }
}
