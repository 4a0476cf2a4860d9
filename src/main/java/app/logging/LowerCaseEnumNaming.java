/*
 * Lowercases an enum constant's toString() under Locale.US for both names and tags, so a constant
 * that overrides toString() changes the output.
 */
package app.logging;

import java.util.Locale;

/**
 * 小写枚举命名策略
 * 用于将枚举格式化为小写字符串
 */
public class LowerCaseEnumNaming implements EnumNamingStrategy {

    @Override
    public <N extends Enum<?>> String formatName(N name) {
        // 将枚举名称转换为小写
        return name.toString().toLowerCase(Locale.US);
    }

    @Override
    public <N extends Enum<?>> String formatTag(N tag) {
        // 将枚举标签转换为小写
        return tag.toString().toLowerCase(Locale.US);
    }
}
