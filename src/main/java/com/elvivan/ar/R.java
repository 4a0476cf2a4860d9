package com.elvivan.ar;

public final class R {

    public static final class drawable {
        public static final int huawei_shape_rect_whtie_18 = 2131231375;
        public static final int shape_rect_whtie_18 = 2131232318;

        private drawable() {
        }
    }

    public static final class id {
        public static final int add_point = 2131361909;
        public static final int angle = 2131361923;
        public static final int desc1 = 2131362234;
        public static final int desc2 = 2131362235;
        public static final int desc3 = 2131362236;
        public static final int desc4 = 2131362237;
        public static final int desc_text = 2131362239;
        public static final int finish = 2131362395;
        public static final int framelayout = 2131362430;
        public static final int help = 2131362475;
        public static final int huawei_centertxt = 2131362495;
        public static final int image = 2131362502;
        public static final int iv_close = 2131362595;
        public static final int lottie_desc = 2131363280;
        public static final int lottie_layer = 2131363283;
        public static final int next_step = 2131363591;
        public static final int removeAll = 2131363807;
        public static final int rollback = 2131363840;
        public static final int surface_view = 2131364061;
        public static final int take_photo = 2131364096;
        public static final int tishi_layout = 2131364146;
        public static final int title = 2131364147;
        public static final int title_text = 2131364156;
        public static final int tv_name = 2131364289;
        public static final int video_player = 2131364748;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ar = 2131558448;
        public static final int fragment_huaweiar = 2131558612;
        public static final int huawei_renderable_text = 2131558636;
        public static final int renderable_image = 2131559295;
        public static final int renderable_text = 2131559296;
        public static final int xpopup_distance_guide_step2 = 2131559380;
        public static final int xpopup_guide_step1 = 2131559397;
        public static final int xpopup_guide_step_video = 2131559398;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ar_guide_bg_1 = 2131689486;
        public static final int ar_guide_bg_2 = 2131689487;
        public static final int ar_ic_add = 2131689488;
        public static final int ar_ic_angle = 2131689489;
        public static final int ar_ic_back = 2131689491;
        public static final int ar_ic_cancel = 2131689492;
        public static final int ar_ic_help = 2131689493;
        public static final int ar_ic_rollback = 2131689494;
        public static final int scanner_image_point_circle = 2131690163;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int phone_animation = 2131820565;

        private raw() {
        }
    }
}
