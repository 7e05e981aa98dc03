package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {
        public static int dialog_bg_color = 2131099817;
        public static int dialog_cancel_color = 2131099818;
        public static int dialog_title_color = 2131099821;

        private color() {
        }
    }

    public static final class drawable {
        public static int dialog_bg = 2131232186;
        public static int dialog_bg_dark = 2131232187;
        public static int icon_calendar = 2131232338;
        public static int icon_camera = 2131232339;
        public static int icon_microphone = 2131232342;
        public static int icon_orientation = 2131232344;
        public static int icon_photoalbum = 2131232345;
        public static int icon_sensor = 2131232347;
        public static int icon_shutdown_01 = 2131232348;
        public static int icon_store = 2131232349;
        public static int icon_telephone = 2131232350;
        public static int shape_cancel_btn_bg = 2131232846;
        public static int shape_confirm_btn_bg = 2131232851;
        public static int shape_confirm_btn_bgs = 2131232852;
        public static int shape_icon_bg = 2131232859;

        private drawable() {
        }
    }

    public static final class id {
        public static int dialogRoot = 2131362418;
        public static int ivClose = 2131362688;
        public static int ivIcon = 2131362706;
        public static int rlContent = 2131363751;
        public static int tvCancel = 2131364027;
        public static int tvConfirm = 2131364033;
        public static int tvContent = 2131364034;
        public static int tvTitle = 2131364101;
        public static int tvTop = 2131364102;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_permission_after = 2131559834;
        public static int dialog_permission_preview = 2131559835;
        public static int dialog_permission_request_tip = 2131559836;

        private layout() {
        }
    }

    public static final class style {
        public static int StyleBaseDialog = 2132017749;

        private style() {
        }
    }
}
