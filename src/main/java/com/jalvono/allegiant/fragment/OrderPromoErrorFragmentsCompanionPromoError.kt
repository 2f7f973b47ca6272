/*
 * Invoking this object constructs the package-level PromoError, not the nested Order.PromoError,
 * from the given ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderPromoErrorFragmentsCompanionPromoError :
    Function1<ResponseReader, PromoError> by { responseReader ->
        PromoError(responseReader)
    }
