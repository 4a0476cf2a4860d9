/*
 * Hilt entry point installed in the singleton component; injectApp performs member injection into
 * the given ScannerShowApp instance.
 */
package app.scanner;

// 注入组件
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.elvivan.start.ScannerShowApp.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ScannerShowAppInjector {
    void injectApp(com.elvivan.start.ScannerShowApp app);
}
