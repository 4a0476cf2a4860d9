package app.logging;

/**
 * 枚举命名策略接口
 * 用于格式化日志事件中的枚举类型
 */
public interface EnumNamingStrategy {

    /**
     * 格式化枚举名称
     * @param name 枚举名称
     * @param <N> 枚举类型
     * @return 格式化后的名称字符串
     */
    <N extends Enum<?>> String formatName(N name);

    /**
     * 格式化枚举标签
     * @param tag 枚举标签
     * @param <N> 枚举类型
     * @return 格式化后的标签字符串
     */
    <N extends Enum<?>> String formatTag(N tag);
}
