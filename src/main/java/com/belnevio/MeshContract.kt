package com.belnevio

internal object MeshContract {

  val TABLE_NAME = "mesh"
  val IDENTIFIER = "id"

  val CONTENT_AUTHORITY = "com.belnevio"
  /**
   * MIME type for a set of rows: vnd.android.cursor.dir/com.belnevio/mesh.
   */
  val CONTENT_DIR_TYPE = "vnd.android.cursor.dir/${CONTENT_AUTHORITY}/${TABLE_NAME}"
}
