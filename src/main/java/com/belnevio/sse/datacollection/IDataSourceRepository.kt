package com.belnevio.sse.datacollection

import com.belnevio.sse.datacollection.sources.DataSources

/**
 * Finds the [IDataSource] of each [DataSources] value.
 */
interface IDataSourceRepository {
    operator fun get(dataSource: DataSources): IDataSource
}
