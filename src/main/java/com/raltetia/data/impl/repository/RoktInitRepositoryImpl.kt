/*
 * Wraps the network init call in a cold flow that fetches the raw response, maps it to a domain
 * model and emits it once, with that work running on the injected dispatcher.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RoktInitRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val domainMapper: DomainMapper,
    private val datasource: RoktNetworkDataSource
) : RoktInitRepository {
    override suspend fun init(): Flow<InitResponseModel> {
        // Nothing is requested until the flow is collected, and each collection repeats the
        // request.
        return flow {
            val response = datasource.init()
            val model = domainMapper.getInitModel(response)
            emit(model)
        }.flowOn(ioDispatcher)
    }
}
