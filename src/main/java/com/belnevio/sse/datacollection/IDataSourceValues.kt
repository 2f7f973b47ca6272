package com.belnevio.sse.datacollection

/**
 * Names one value a data source can give.
 */
interface IDataSourceValues
