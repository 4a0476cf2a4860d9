// Stand-in for Hilt's dagger.hilt.android.internal.Contexts, under the name the app's EntryPointAccessors imports:
// the application that holds a context's component.
package registry

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

object ComponentRegistry {
    operator fun get(context: Context): Application = Contexts.getApplication(context)
}
