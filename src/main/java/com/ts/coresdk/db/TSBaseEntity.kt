package com.ts.coresdk.db

import androidx.annotation.Keep

/**
 * Common type of the rows the SDK keeps in its database.
 */
@Keep
abstract class TSBaseEntity
