/*
 * Builds log strings from enum constants by lowercasing each constant's declared name and wrapping
 * it in configurable text, with one prefix/suffix pair for names and a separate pair for tags. All
 * four pieces start empty, so an instance that is never configured just lowercases the name.
 */
package app.logging;

import java.util.Locale;

/**
 * 枚举词缀命名策略
 * 允许为枚举名称和标签添加前缀和后缀
 */
public class AffixEnumNaming implements EnumNamingStrategy {

    public String prefix;
    public String suffix;
    public String tagPrefix;
    public String tagSuffix;

    /** 构造函数，初始化为空字符串 */
    public AffixEnumNaming() {
        prefix = "";
        suffix = "";
        tagPrefix = "";
        tagSuffix = "";
    }

    /**
     * 设置标签前缀
     * @param tagPrefix 标签前缀
     */
    public void setTagPrefix(String tagPrefix) {
        // Null becomes the empty string so the concatenation never inserts the text null;
        // assigning the public field directly skips this mapping.
        if (tagPrefix == null) {
            tagPrefix = "";
        }
        this.tagPrefix = tagPrefix;
    }

    /**
     * 设置标签后缀
     * @param tagSuffix 标签后缀
     */
    public void setTagSuffix(String tagSuffix) {
        if (tagSuffix == null) {
            tagSuffix = "";
        }
        this.tagSuffix = tagSuffix;
    }

    /**
     * 设置名称前缀
     * @param prefix 名称前缀
     */
    public void setPrefix(String prefix) {
        if (prefix == null) {
            prefix = "";
        }
        this.prefix = prefix;
    }

    /**
     * 设置名称后缀
     * @param suffix 名称后缀
     */
    public void setSuffix(String suffix) {
        if (suffix == null) {
            suffix = "";
        }
        this.suffix = suffix;
    }

    /**
     * Uses name(), not toString(), so an overridden toString() has no effect; e.g. prefix "ev_"
     * with LOGGING_EVENT gives "ev_logging_event".
     */
    @Override
    public <N extends Enum<?>> String formatName(N name) {
        // 将枚举名称转换为小写并添加前缀和后缀
        return prefix + name.name().toLowerCase(Locale.US) + suffix;
    }

    @Override
    public <N extends Enum<?>> String formatTag(N tag) {
        // 将枚举标签转换为小写并添加标签前缀和后缀
        return tagPrefix + tag.name().toLowerCase(Locale.US) + tagSuffix;
    }
}
