/*
 * Stand-in for the account SDK's flow settings, which no registry serves: fields the app sets.
 */
package com.alibaba.sdk.android.openaccount.ui;

public class OpenAccountUIConfigs {
    public static class AccountPasswordLoginFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
        public static int historyAccountNum;
    }

    public static class ChangeMobileFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }

    public static class MobileRegisterFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }

    public static class MobileResetPasswordLoginFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }

    public static class OneStepMobileRegisterFlow {
        public static boolean supportForeignMobileNumbers = true;
        public static Class<?> mobileCountrySelectorActvityClazz;
    }
}
