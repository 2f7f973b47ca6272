/*
 * Wraps SavedTraveler.invoke as a function object for callers expecting a reader that yields
 * SavedTraveler.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerSavedTravelerFragmentsSavedTravelerReader :
    Function1<ResponseReader, SavedTraveler> {
  public override fun invoke(reader: ResponseReader): SavedTraveler = SavedTraveler.invoke(reader)
}
