package com.belnevio.sse.datacollection

/**
 * A source of device values, asked by [IDataSourceValues].
 */
interface IDataSource {
    /** The value, or null when it cannot be read. */
    fun <T> getOrNull(dataSourceValue: IDataSourceValues): T?

    /** The value; throws when it cannot be read. */
    operator fun <T> get(dataSourceValue: IDataSourceValues): T
}
