package com.belnevio.sse.models

/**
 * One application object of an opaque object; [type] tells the server what it holds.
 */
interface IApplicationObject {
    var type: String
}
