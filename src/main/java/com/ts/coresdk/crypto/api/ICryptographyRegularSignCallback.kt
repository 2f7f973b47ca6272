/*
 * Fixes TSCryptographySignCallback's result type to CryptographySignResult; adds no members.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

@Keep
interface ICryptographyRegularSignCallback : TSCryptographySignCallback<CryptographySignResult>
