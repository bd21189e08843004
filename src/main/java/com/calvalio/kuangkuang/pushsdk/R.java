package com.calvalio.kuangkuang.pushsdk;

public final class R {

    public static final class string {

        public static final int app_name = 0x7f0900af;
    }

    public static final class layout {

        public static final int upush_notification = 0x7f040107;
    }

    public static final class id {

        public static final int notification_large_icon1 = 0x7f0f03fd;
        public static final int notification_large_icon2 = 0x7f0f0401;
        public static final int notification_text = 0x7f0f03ff;
        public static final int notification_title = 0x7f0f03fe;
        public static final int upush_notification1 = 0x7f0f03fc;
        public static final int upush_notification2 = 0x7f0f0400;
    }
}
