package com.belnevio

/**
 * [InMobileCallback] for the root detection state.
 */
fun interface InMobileRootLogCallback : InMobileCallback<RootLog>
