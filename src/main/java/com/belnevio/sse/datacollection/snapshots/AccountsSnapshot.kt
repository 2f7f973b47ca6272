/*
 * Asks the accounts source for the Google account list and keeps only each account's name, wrapped
 * in a list model.
 */
package com.belnevio.sse.datacollection.snapshots

import android.accounts.Account
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.AccountsModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.AccountValues

/**
 * The Google accounts on the device, one model per account.
 */
internal object AccountsSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.ACCOUNTS

    override fun capture(): IDataModel {
        // A null from getOrNull, when the source cannot read the accounts, becomes an empty list
        // and so an empty model.
        val accounts = MMECore.instance.dataSources[DataSources.ACCOUNTS]
            .getOrNull<List<Account>>(AccountValues.GOOGLE_ACCOUNTS) ?: emptyList()
        return ModelListWrapper(accounts.map { AccountsModel(it.name) })
    }
}
