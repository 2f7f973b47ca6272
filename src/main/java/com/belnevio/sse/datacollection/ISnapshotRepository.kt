package com.belnevio.sse.datacollection

import com.belnevio.sse.datacollection.snapshots.Snapshots

/**
 * Finds the [ISnapshot] of each [Snapshots] value.
 */
interface ISnapshotRepository {
    operator fun get(snapshot: Snapshots): ISnapshot

    fun getAll(): List<ISnapshot>

    fun snapshotFromClientName(clientName: String): Snapshots?
}
