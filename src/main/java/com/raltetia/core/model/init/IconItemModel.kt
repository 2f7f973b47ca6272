package com.raltetia.core.model.init

/**
 * The icon font: its bytes and entity tag when the server has a newer one, else only the status.
 */
class IconItemModel(
    val status: UpdateStatusModel,
    val data: ByteArray? = null,
    val eTag: String? = null,
)
