// Stand-in for the minified name of Hilt's ServiceComponentManager: c() makes the service's component over the
// singleton component that the Application (a GeneratedComponentManager) holds.
package e6

import android.app.Service
import app.services.ServiceContainer
import dagger.hilt.internal.GeneratedComponentManager
import di.ServiceComponentImpl

class h_2(private val service: Service) {
    fun c(): Any = ServiceComponentImpl((service.application as GeneratedComponentManager<*>).generatedComponent() as ServiceContainer)
}
