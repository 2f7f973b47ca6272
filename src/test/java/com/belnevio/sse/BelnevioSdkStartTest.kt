package com.belnevio.sse

import android.app.Application
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.belnevio.MeshDBHelper
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.payload.collectSnapshots
import com.belnevio.sse.core.providers.CoreProvider
import com.belnevio.sse.datacollection.snapshots.Snapshots
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device-security SDK starts itself through its manifest provider, as in the app, and then
 * collects device data into the snapshots its log payloads carry.
 */
@RunWith(RobolectricTestRunner::class)
class BelnevioSdkStartTest {

    @Test
    fun providerStartsCoreWhichCollectsSnapshots() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The app's manifest declares the provider, so the SDK starts with the app process.
        val declared = app.packageManager.resolveContentProvider("com.jalvono.allegiant.belnevio.coreprovider", 0)
        assertEquals(CoreProvider::class.java.name, declared?.name)

        // The provider starts the core first. The reflective lookup after it uses the hidden
        // strings, whose encoded literals are empty in this tree, so onCreate may end in an
        // exception once the core is up.
        runCatching {
            Robolectric.setupContentProvider(CoreProvider::class.java, "com.jalvono.allegiant.belnevio.coreprovider")
        }

        val core = MMECore.instance
        assertEquals(app.packageName, core.appContext.packageName)

        // Its server settings ship as assets, pointed at the stand-in server on this machine.
        val settings = Properties().apply { core.appContext.assets.open("inmobile.properties").use { load(it) } }
        assertTrue(settings.getProperty("logUrl").startsWith("http://127.0.0.1:8089/device-security/"))
        assertTrue(core.appContext.assets.open(settings.getProperty("serverKeysMessage")).use { it.readBytes() }.isNotEmpty())

        val collected = runBlocking {
            collectSnapshots(listOf(Snapshots.BATTERY_INFO, Snapshots.SCREEN, Snapshots.SYSTEM_SETTINGS))
        }
        assertTrue(collected.isSuccess)
        val data = collected.result
        assertNotNull(data)
        assertEquals(setOf("battery_info", "screen_info", "system_settings"), data!!.keys)
        assertEquals(1, data.getValue("battery_info").payload?.size)
        assertEquals(1, data.getValue("system_settings").payload?.size)

        val json = core.serializer.serialize(data, Map::class.java)
        assertTrue(json, json.contains("\"battery_info\"") && json.contains("\"payload\""))
    }

    @Test
    fun meshDatabaseFromThePreviousVersionStillHoldsItsTableAfterTheUpdate() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The database an installed earlier version left: its mesh table, no AUTOINCREMENT table.
        val file = app.getDatabasePath("mesh.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE mesh(id TEXT NOT NULL)")
            it.version = 11
        }

        val tables = MeshDBHelper(app).readableDatabase.use {
            DatabaseUtils.queryNumEntries(it, "sqlite_master", "type = 'table' AND name = 'mesh'")
        }
        assertEquals(1L, tables)
    }
}
