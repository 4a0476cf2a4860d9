/*
 * Hilt entry point installed in the activity component; it declares the member-injection method
 * that fills IdentifyResultActivity's injected fields from that component.
 */
package app.identify;

import dagger.hilt.codegen.OriginatingElement;

import com.elvivan.identify.result.IdentifyResultActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IdentifyResultActivity.class)
public interface ResultActivityInjector {
    void inject(IdentifyResultActivity activity);
}
