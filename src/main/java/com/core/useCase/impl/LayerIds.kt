package com.core.useCase.impl

// The ids UseCaseLayerImpl takes; they are the server's string ids, named for what they hold.
typealias CustomerId = String
typealias ProjectId = String
typealias ComponentId = String
typealias PlanId = String
typealias BIMId = String
