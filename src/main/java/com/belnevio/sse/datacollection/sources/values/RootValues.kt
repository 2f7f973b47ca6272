/*
 * Names the five root values, each usable as an IDataSourceValues key.
 */
package com.belnevio.sse.datacollection.sources.values

import com.belnevio.sse.datacollection.IDataSourceValues

enum class RootValues : IDataSourceValues {
    ROOT, DEEP_ROOT, ROOT_VERSION, SDK_VERSION, SIGFILE_VERSION
}
