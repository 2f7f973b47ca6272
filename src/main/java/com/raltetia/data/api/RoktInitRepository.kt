/*
 * Initialisation hands back its result as a Flow of init response models.
 */
package com.raltetia.data.api

import com.raltetia.core.model.init.InitResponseModel
import kotlinx.coroutines.flow.Flow

interface RoktInitRepository {
    suspend fun init(): Flow<InitResponseModel>
}
