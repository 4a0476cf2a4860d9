package app.viewpager.base

/**
 * 组合接口
 *
 * 同时包含绑定和配置适配器方法的组合接口
 */
interface AdapterBinderConfigurer : AdapterBinder, AdapterConfigurer
