/*
 * Adds per-field encryption to TSBaseDao for log entities: className, methodName and text pass
 * through CryptographyManager on the way in and out, while severity, packageName, subSystemName
 * and timestamp are copied unchanged. Concrete subclasses supply the table name and a count query.
 */
package app.storage.log

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSBaseDao
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.logger.db.TSLogEntity

abstract class BaseLogDao(tableName: String) : TSBaseDao<TSLogEntity>(tableName) {

    /**
     * Abstract so each concrete log table supplies its own count query; ssn may be null.
     */
    abstract fun countBySsn(ssn: String?): Int

    /**
     * Builds a new entity and leaves the given one as it is. A null cipher result becomes an empty
     * string, and any Throwable makes the whole result null, so a half-encrypted entity is never
     * returned.
     */
    override fun encryptEntity(
        appContext: Context,
        packageKey: ITSModuleInfo,
        entity: TSLogEntity
    ): TSLogEntity? = with(entity) {
        try {
            TSLogEntity(
                severity = severity,
                className = CryptographyManager.encrypt(appContext, className, packageKey).orEmpty(),
                methodName = CryptographyManager.encrypt(appContext, methodName, packageKey).orEmpty(),
                text = CryptographyManager.encrypt(appContext, text, packageKey).orEmpty(),
                packageName = packageName,
                subSystemName = subSystemName,
                timestamp = timestamp
            )
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Mirrors encryptEntity with decrypt: one failing field makes the whole result null.
     */
    override fun decryptEntity(
        appContext: Context,
        packageKey: ITSModuleInfo,
        entity: TSLogEntity
    ): TSLogEntity? = with(entity) {
        try {
            TSLogEntity(
                severity = severity,
                className = CryptographyManager.decrypt(appContext, className, packageKey).orEmpty(),
                methodName = CryptographyManager.decrypt(appContext, methodName, packageKey).orEmpty(),
                text = CryptographyManager.decrypt(appContext, text, packageKey).orEmpty(),
                packageName = packageName,
                subSystemName = subSystemName,
                timestamp = timestamp
            )
        } catch (ex: Throwable) {
            null
        }
    }
}
