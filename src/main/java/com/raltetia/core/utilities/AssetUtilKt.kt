/*
 * Maps file names into a private subdirectory of filesDir and loads typefaces from assets.
 */
@file:JvmName("AssetUtilKt")

package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface

import java.io.File

private const val ROKT_DIRECTORY = "rokt_widget"

/**
 * Each call creates the directory if it is absent and ignores the result of mkdir.
 */
private fun Context.getRoktFilesDir(): File = File(filesDir, ROKT_DIRECTORY).apply { mkdir() }

fun Context.getFilePrivate(name: String): File = File(getRoktFilesDir(), name)

fun Context.getTypefaceFromAsset(path: String): Typeface =
    Typeface.createFromAsset(assets, path)
