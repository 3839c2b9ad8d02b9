package di

import app.services.ServiceContainer
import dagger.hilt.android.components.ServiceComponent

/**
 * A service's component in the form Hilt generates: services are injected from the singleton component's providers.
 */
class ServiceComponentImpl(@JvmField val singletonComponent: ServiceContainer) : ServiceComponent
