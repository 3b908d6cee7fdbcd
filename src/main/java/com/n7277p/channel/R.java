package com.n7277p.channel;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int n7277p_game_close = 0x7f010003;
        public static final int n7277p_game_selector_cancel = 0x7f010004;
        public static final int n7277p_game_selector_confirm = 0x7f010005;
        public static final int n7277p_game_shape_dialog = 0x7f010006;
        public static final int n7277p_game_splash = 0x7f010007;
        public static final int n7277p_selector_exit_button = 0x7f010008;
        public static final int n7277p_shape_dialog = 0x7f010009;
        public static final int qk_game_load01 = 0x7f01000a;
        public static final int qk_game_load02 = 0x7f01000b;
        public static final int qk_game_load03 = 0x7f01000c;
        public static final int qk_game_load04 = 0x7f01000d;
        public static final int qk_game_load05 = 0x7f01000e;
        public static final int qk_game_load06 = 0x7f01000f;
        public static final int qk_game_load07 = 0x7f010010;
        public static final int qk_game_load08 = 0x7f010011;
        public static final int qk_game_loadbg = 0x7f010012;
        public static final int qk_game_loading = 0x7f010013;

        private drawable() {}
    }

    public static final class id {
        public static final int all_permission_desc = 0x7f020000;
        public static final int btn_agree = 0x7f020001;
        public static final int btn_cancel = 0x7f020002;
        public static final int btn_confirm = 0x7f020003;
        public static final int btn_disagree = 0x7f020004;
        public static final int iv_close = 0x7f020006;
        public static final int iv_game_splash = 0x7f020007;
        public static final int qk_img_loading = 0x7f020008;
        public static final int tv_title = 0x7f02000c;
        public static final int webview = 0x7f02000e;

        private id() {}
    }

    public static final class layout {
        public static final int n7277p_activity_game_splash = 0x7f030000;
        public static final int n7277p_dialog_exit = 0x7f030003;
        public static final int n7277p_dialog_notice = 0x7f030004;
        public static final int n7277p_dialog_protocol_desc = 0x7f030005;
        public static final int n7277p_dialog_protocol_detail = 0x7f030006;
        public static final int qk_game_view_loading = 0x7f030007;

        private layout() {}
    }

    public static final class string {
        public static final int n7277p_agree = 0x7f040001;
        public static final int n7277p_disagree = 0x7f040002;
        public static final int n7277p_permission_desc = 0x7f040003;

        private string() {}
    }

    public static final class style {
        public static final int N7277p_DialogStyle = 0x7f050000;
        public static final int qk_game_style_loading = 0x7f050001;

        private style() {}
    }
}
