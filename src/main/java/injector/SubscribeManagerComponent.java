package injector;

import com.elvivan.scan.mine.activity.SubscribeManagerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the Hilt base of SubscribeManagerActivity asks its component to fill the injected
 * members.
 */
@OriginatingElement(topLevelClass = SubscribeManagerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscribeManagerComponent {
    void injectSubscribeManagerActivity(SubscribeManagerActivity subscribeManagerActivity);
}
