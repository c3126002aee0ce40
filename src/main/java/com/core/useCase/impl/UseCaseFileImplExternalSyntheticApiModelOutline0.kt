package com.core.useCase.impl
