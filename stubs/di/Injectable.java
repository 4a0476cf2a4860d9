// Stand-in for javax.inject's @Inject, under the name the app's generated Hilt/Dagger code imports.
// The code also puts it on classes (the presenter factories, CameraFragment), where @Inject can't go,
// so it stays a marker of its own.
package di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Injectable {}
