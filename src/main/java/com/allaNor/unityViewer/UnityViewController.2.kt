package com.allanor.unityViewer

/**
 * Returns the same singleton on every call; state is shared across callers.
 */
fun provideUnityViewController(): UnityViewController = UnityViewControllerImpl
