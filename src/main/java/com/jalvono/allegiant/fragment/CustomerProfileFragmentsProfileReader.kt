/*
 * Function-object form of Profile.invoke, for places that take a reader function yielding Profile.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerProfileFragmentsProfileReader :
    Function1<ResponseReader, Profile> {
  public override fun invoke(reader: ResponseReader): Profile = Profile.invoke(reader)
}
