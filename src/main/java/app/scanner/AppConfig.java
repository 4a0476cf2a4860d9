package app.scanner;

/**
 * 应用构建配置常量。
 */
public final class AppConfig {
    
    /** 当前应用版本名称 */
    public static final String VERSION_NAME = "5.6.3";
    /** 应用ID */
    public static final String APPLICATION_ID = "com.elvivan.androidding.actsbank";
    /** 当前构建版本号 */
    public static final int VERSION_CODE = 563;
    /** 当前构建类型：debug/release */
    public static final String BUILD_TYPE = "release";
    /** 是否为调试版本 */
    public static final boolean DEBUG_ENABLED = false;
    /** 服务器基础地址 */
    public static final String BASE_URL = "https://api.scanner.example/index.php";
    /** 颜色配置 */
    public static final String THEME_COLOR = "#3799FF";
}
