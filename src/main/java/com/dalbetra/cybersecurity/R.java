package com.dalbetra.cybersecurity;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int green = 0x7f050068;
        public static final int purple_200 = 0x7f05024e;
        public static final int purple_500 = 0x7f05024f;
        public static final int purple_700 = 0x7f050250;
        public static final int red = 0x7f050252;
        public static final int teal_200 = 0x7f05025f;
        public static final int teal_700 = 0x7f050260;
        public static final int white = 0x7f050266;
    }
    public static final class drawable {
        private drawable() {}

        public static final int appicon = 0x7f070056;
        public static final int button = 0x7f070061;
        public static final int gradient = 0x7f07007c;
        public static final int gradient2 = 0x7f07007d;
        public static final int gradientbtn = 0x7f07007e;
        public static final int ic_baseline_done_outline_24 = 0x7f07007f;
        public static final int ic_baseline_play_circle_filled_24 = 0x7f070080;
        public static final int ic_launcher_background = 0x7f070083;
        public static final int ic_launcher_foreground = 0x7f070084;
        public static final int roundbtncurvedetail = 0x7f0700b5;
        public static final int sikappslogo = 0x7f0700b6;
    }
    public static final class id {
        private id() {}

        public static final int concard = 0x7f080081;
        public static final int constraintLayout = 0x7f080084;
        public static final int frmNo = 0x7f0800cf;
        public static final int frmOk = 0x7f0800d0;
        public static final int header = 0x7f0800e0;
        public static final int imageView = 0x7f0800ee;
        public static final int img1 = 0x7f0800ef;
        public static final int linearLayout = 0x7f080102;
        public static final int linkopen = 0x7f080103;
        public static final int name = 0x7f08013f;
        public static final int newcosnt = 0x7f08014a;
        public static final int pdf_cardView = 0x7f080162;
        public static final int recyclerview = 0x7f08016d;
        public static final int start = 0x7f0801a7;
        public static final int time = 0x7f0801d4;
        public static final int title = 0x7f0801d5;
        public static final int webview = 0x7f0801f2;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_lesson_display = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int activity_youtube_play = 0x7f0b001e;
        public static final int newcustom_layout = 0x7f0b0060;
        public static final int rowforcategories = 0x7f0b0067;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0e001c;
        public static final int default_web_client_id = 0x7f0e0037;
        public static final int firebase_database_url = 0x7f0e003c;
        public static final int gcm_defaultSenderId = 0x7f0e003d;
        public static final int google_api_key = 0x7f0e003e;
        public static final int google_app_id = 0x7f0e003f;
        public static final int google_crash_reporting_api_key = 0x7f0e0040;
        public static final int google_storage_bucket = 0x7f0e0041;
        public static final int project_id = 0x7f0e0092;
    }
    public static final class style {
        private style() {}

        public static final int Theme_SikApps = 0x7f0f025d;
    }
    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f110000;
        public static final int data_extraction_rules = 0x7f110001;
    }
}
