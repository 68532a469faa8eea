package com.microsoft.clarity

/**
 * Stand-in for Microsoft Clarity's configuration (the SDK is not served by Maven Central): it only holds the
 * project id that the app passes in.
 */
class ClarityConfig(val projectId: String)
