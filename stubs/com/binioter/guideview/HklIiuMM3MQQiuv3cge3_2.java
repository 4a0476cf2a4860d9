// Stands in for GuideView's Guide under this obfuscated name: CIHnBJFYljkeJ3Vk3Paq = dismiss().
package com.binioter.guideview;

public class HklIiuMM3MQQiuv3cge3_2 extends Guide {
    HklIiuMM3MQQiuv3cge3_2(GuideBuilder builder) {
        super(builder);
    }

    public void CIHnBJFYljkeJ3Vk3Paq() {
        dismiss();
    }
}
