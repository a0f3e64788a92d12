package de.evvenia.luca

import backend.BackendStandIn
import org.junit.After
import org.junit.Before

/** Base of the tests that run the app: each test has its backend stand-in, and ends its run of the app ([AppHost.stop]). */
abstract class AppHostTestBase {

    protected lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = AppHost.stop(backend)
}
