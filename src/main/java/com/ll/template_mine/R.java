package com.ll.template_mine;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int template_mine_bg = 2131756101;
        public static int template_mine_bottom_bg = 2131756102;
        public static int template_mine_btn_gywm = 2131756103;
        public static int template_mine_btn_lxkf = 2131756104;
        public static int template_mine_btn_qlhc = 2131756105;
        public static int template_mine_btn_yjfk = 2131756106;
        public static int template_mine_btn_yszc = 2131756107;
        public static int template_mine_icon_gywm = 2131756108;
        public static int template_mine_icon_lxkf = 2131756109;
        public static int template_mine_icon_qlhc = 2131756110;
        public static int template_mine_icon_yjfk = 2131756111;
        public static int template_mine_icon_yszc = 2131756112;
        public static int template_mine_jt = 2131756113;
        public static int template_mine_title = 2131756114;
        public static int template_mine_top_bg = 2131756115;
        public static int xxhdpiicon_lxkf = 2131756218;

        private mipmap() {
        }
    }
}
