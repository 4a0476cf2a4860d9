package app.scanner;

// 注入组件
@codegen.OriginatingElement(topLevelClass = com.elvivan.start.ScannerShowApp.class)
@internal.ComponentEntryMarker
@install.InstallInComponentAnnotation(dagger.hilt.components.SingletonComponent.class)
public interface ScannerShowAppInjector {
    /**
     * This method receives the application instance named in the annotations above so its
     * dependencies can be supplied.
     */
    void injectApp(com.elvivan.start.ScannerShowApp app);
}
