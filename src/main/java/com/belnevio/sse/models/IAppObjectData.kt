package com.belnevio.sse.models

/**
 * The data of an application object; [type] tells the server what it holds.
 */
interface IAppObjectData {
    var type: String?
}
