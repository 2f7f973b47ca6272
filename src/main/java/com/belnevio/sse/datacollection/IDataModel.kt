package com.belnevio.sse.datacollection

/**
 * The data a snapshot captures; serialized into the log payload. [cast] gives the model as its
 * own type.
 */
interface IDataModel {
    fun cast(): IDataModel
}
